/*
 * Compose screens for system announcements, all fed by AnnouncementViewModel's uiState: a list
 * screen that reports taps through onOpen, a detail banner that marks its entry read, and a host
 * that shows unread entries as dialogs. Data flows from the view model into these composables, and
 * read state flows back only through markRead.
 */
@file:JvmName("AnnouncementUi")

package announcement

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import dialog.ContentDialogHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

@Composable
fun AnnouncementBanner(
    id: Long,
    onBack: () -> Unit,
    vm: AnnouncementViewModel,
) {
    val context = LocalContext.current
    val uiState by vm.uiState.collectAsState()
    // Looked up from the current list on every recomposition, so it is null until loading finishes
    // or for an unknown id; the header then shows an empty title and the body is skipped.
    val announcement = vm.getById(id)

    // Re-run whenever the loaded list changes so the entry is marked once it is available.
    LaunchedEffect(id, uiState.list) {
        // This is safe to run before loading finishes: the flag is still written, and subtracting
        // an absent id from unreadIds changes nothing.
        vm.markRead(id)
    }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ExchangeColorsLocal.current.backgroundPrimary
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            AnnouncementTitle(announcement?.title ?: "", onBack)
            if (announcement != null) {
                Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                    // A publishAt of zero or less prints an empty line.
                    Text(text = formatTimestamp(announcement.publishAt))
                    Text(text = announcement.content)
                    // The button appears only for a non-null ctaUrl; runCatching drops any
                    // exception from startActivity, such as no app handling the URI, so a bad link
                    // does nothing.
                    announcement.ctaUrl?.let { url ->
                        TextButton(onClick = {
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                        }) {
                            Text("Open")
                        }
                    }
                }
            }
        }
    }
}

@Composable
@JvmOverloads
fun AnnouncementListScreen(
    onBack: () -> Unit,
    onOpen: (Long) -> Unit,
    vm: AnnouncementViewModel = hiltViewModel(),
) {
    val uiState = vm.uiState.collectAsState()
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ExchangeColorsLocal.current.backgroundSecondary
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            AnnouncementTitle("Announcements", onBack)
            // A plain Column composes every entry at once, with no laziness or scrolling.
            uiState.value.list.forEach { item ->
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth().clickable { onOpen(item.id) }.padding(12.dp)
                )
            }
        }
    }
}

/**
 * Builds a new formatter on each call with the device's default locale and time zone, so the same
 * millis can print differently across devices.
 */
fun formatTimestamp(millis: Long): String {
    // Zero or negative millis mean no timestamp, not a date at the epoch.
    if (millis <= 0L) return ""
    return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).
    format(Date(millis))
}

// When module is true the dialog cannot be dismissed by back press or outside clicks.
@Composable
fun AnnouncementDialog(
   announcement: SystemAnnouncement,
    module: Boolean,
    onGotIt: ()->Unit,
) {
    val context = LocalContext.current

    ContentDialogHost(
        onDismissRequest = { if (!module) onGotIt() },
        properties = DialogProperties(dismissOnBackPress = !module, dismissOnClickOutside = !module),
        content = {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = announcement.title, fontWeight = FontWeight.SemiBold)
                Text(text = announcement.content)
                announcement.ctaUrl?.let { url ->
                    TextButton(onClick = {
                        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    }) {
                        Text("Open")
                    }
                }
                // When module is true, this is the only way to close the dialog.
                TextButton(onClick = onGotIt) {
                    Text("I got it")
                }
            }
        }
    )
}

@Composable
fun AnnouncementTitle(
    title: String,
    onClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is the caller's back action; the icon has no content description.
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = title,
            color = ExchangeColorsLocal.current.textPrimary,
            fontSize = SizeTokens.Size17,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun AnnouncementsScreen() {
    val vm: AnnouncementViewModel = hiltViewModel()
    val uiState by vm.uiState.collectAsState()
    // The announcement currently shown as a dialog, or null when none is.
    var dense by remember { mutableStateOf<SystemAnnouncement?>(null) }

    // Keyed on the list only, so after a dialog is cleared the next unread entry is picked only
    // when the list changes again, not when unreadIds shrinks.
    LaunchedEffect(uiState.list) {
        val first = uiState.list.firstOrNull { it.id in uiState.unreadIds }
        // This never replaces a dialog already on screen. The first unread entry is picked.
        if (dense == null && first != null) {
            dense = first
        }
    }

    dense?.let { announcement ->
        AnnouncementDialog(announcement = announcement, module = announcement.level >= 2, onGotIt = {
            vm.markRead(announcement.id)
            dense = null
        })
    }
}
