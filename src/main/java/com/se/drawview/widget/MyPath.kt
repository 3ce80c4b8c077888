package com.se.drawview.widget

import android.graphics.Path

/** One finished or running stroke of DrawView. */
class MyPath : Path()
