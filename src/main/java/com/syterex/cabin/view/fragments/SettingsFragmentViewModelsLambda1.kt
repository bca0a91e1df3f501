package com.syterex.cabin.view.fragments
