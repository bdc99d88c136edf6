// Stand-in for androidx.compose.material3.ColorScheme (Jetpack Compose material3) under the invented
// name app.material.MaterialColors: the type the colour scheme local is read as (ColorScheme is one).
package app.material;

public interface MaterialColors { }
