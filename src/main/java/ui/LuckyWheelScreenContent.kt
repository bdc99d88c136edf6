package ui

import android.content.Intent
import androidx.compose.runtime.Composer
import app.ui.LotteryContent
import org.callavia.phoneos.dex.LuckyWheelActivity

/**
 * The lucky-wheel Activity's content: the wheel page with the Activity's starting value. The back
 * arrow closes the Activity; the lucky-officer banner opens the trading room with its default host.
 */
class LuckyWheelScreenContent(
    @JvmField val random: Double,
    @JvmField val activity: LuckyWheelActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        LotteryContent(
            random,
            { activity.finish() },
            { activity.startActivity(Intent().setClassName(activity, "org.callavia.phoneos.dex.TradingRoomActivity")) },
        )
    }
}
