/*
 * Shows the academy's fixed lesson list. Opening a lesson reveals its summary and a finish button,
 * and finishing it counts it in a progress line at the top. Which lesson is open and which are
 * finished live only in remembered Compose state and are saved nowhere, so progress is lost once
 * the screen leaves composition. The wrapping content class hosts this screen and closes its
 * Activity on back.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.callavia.phoneos.dex.AcademyActivity

/** The academy Activity's content (kind 0: the lesson list); the back arrow closes the Activity. */
class AcademyScreenContent(
    @JvmField val activity: AcademyActivity,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AcademyScreen(onBack = { activity.finish() })
    }
}

/** One lesson of the academy: its title, reading time and what it teaches. */
class AcademyLesson(val title: String, val minutes: Int, val summary: String)

/**
 * A lesson's position in this list is its identity in the opened and finished state, so reordering
 * the list changes which lessons count as finished.
 */
val academyLessons = listOf(
    AcademyLesson("助记词与私钥", 3, "助记词就是钱包本身: 抄在纸上离线保存, 不截图、不发给任何人。"),
    AcademyLesson("安全转账", 4, "转账前核对地址首尾和网络, 大额先小额试转。"),
    AcademyLesson("现货与合约", 5, "现货买到的是币本身; 合约用保证金放大涨跌, 可能被强平。"),
    AcademyLesson("资金密码与生物识别", 3, "资金密码保护提现和划转, 开启生物识别后可免输验证。"),
    AcademyLesson("识别诈骗", 4, "没有人会索要你的助记词; 陌生链接和空投授权先别点。"),
)

/** The lesson list: open a lesson to read it, finish it to count it in the progress line. */
@Composable
fun AcademyScreen(onBack: () -> Unit) {
    /**
     * Index of the single expanded lesson, or null; opening another lesson replaces it.
     */
    var opened by remember { mutableStateOf<Int?>(null) }
    /**
     * Replaced by a new set on each change so the state write is seen. Adding an index already
     * present changes nothing, so the count stays within the list size.
     */
    var finished by remember { mutableStateOf(setOf<Int>()) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = "←", modifier = Modifier.clickable { onBack() }, fontSize = 20.sp)
            Spacer(Modifier.width(12.dp))
            Text(text = "CallaVia 学院", fontSize = 17.sp, fontWeight = FontWeight.Bold)
        }
        // With lessons 0 and 3 finished, this reads 已完成 2/5.
        Text(text = "已完成 ${finished.size}/${academyLessons.size}")
        academyLessons.forEachIndexed { index, lesson ->
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(text = lesson.title, fontWeight = FontWeight.Bold)
                Text(text = if (index in finished) "已学完" else "${lesson.minutes} 分钟")
                if (opened == index) {
                    Text(text = lesson.summary)
                    Button(onClick = {
                        finished = finished + index
                        opened = null
                    }) { Text("学完了") }
                } else {
                    // A finished lesson can still be opened again.
                    Button(onClick = { opened = index }) { Text("学习 · ${lesson.title}") }
                }
            }
        }
    }
}
