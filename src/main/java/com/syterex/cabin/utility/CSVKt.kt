package com.syterex.cabin.utility
