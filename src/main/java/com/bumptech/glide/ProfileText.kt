package com.bumptech.glide

import app.datamodels.UserProfile

/** The profile texts under another name: see e_2. */
object ProfileText {
    @JvmStatic fun formatSubtitle(profile: UserProfile): String = e_2.S(profile)
    @JvmStatic fun formatLocation(profile: UserProfile): String = e_2.T(profile)
}
