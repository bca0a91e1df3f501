/*
 * Maps an SDR bound interface to its interface ID so it can be passed as a function value.
 */
package com.syterex.cabin.data.management

import com.syterex.sdkit.sdr.ISDRModule

internal object BoundInterfaceIdMapper : (ISDRModule.SDRBoundInterface) -> CharSequence {
    override fun invoke(boundInterface: ISDRModule.SDRBoundInterface): CharSequence = boundInterface.interfaceId
}
