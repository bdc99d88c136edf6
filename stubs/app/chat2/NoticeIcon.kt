// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented
// name app.chat2.noticeIcon: Icons.Filled.Campaign (announcement.ContentLambda 11's notice row).
@file:JvmName("NoticeIcon")
package app.chat2

import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

val noticeIcon: ImageVector get() = icon("Filled.Campaign")
