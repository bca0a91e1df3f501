/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.syterex.cabin;

public class DataBindingTriggerClass {
}
