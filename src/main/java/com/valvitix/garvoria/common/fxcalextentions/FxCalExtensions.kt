package com.valvitix.garvoria.common.fxcalextentions

const val linkageCacheCaller: String = "garvoria_fxcal_extensions"
