// Stand-in for Google Mobile Ads' AdActivity, the activity full-screen ads are shown in (named by the
// app's resume-ad check; never started here).
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()
