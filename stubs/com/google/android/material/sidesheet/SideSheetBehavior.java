// Stand-in for Material's SideSheetBehavior (not served here): only the type app.drawable.ObjectHolder is built with.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
}
