// Stand-in for Coil's decode configuration under the invented name config.DecodeConfig: the
// BitmapFactory options a decode uses.
package config

class DecodeConfig(@JvmField val preferences: android.graphics.BitmapFactory.Options = android.graphics.BitmapFactory.Options())
