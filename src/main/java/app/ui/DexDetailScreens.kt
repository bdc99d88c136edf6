package app.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.trading.Catalog
import app.trading.DigitalHumanBroker
import app.trading.VaultMeta

/** The detail screens of HumanDetailActivity (a digital human) and VaultDetailActivity (a vault). */
object DexDetailScreens {
    /**
     * A digital human: role, tags, 30-day ROI and Sharpe, assets under management, followers, fee and
     * bio, then the vaults they run (each opens its detail); the room button opens their trading room.
     */
    @Composable
    @JvmStatic
    fun HumanDetail(human: DigitalHumanBroker, activity: Activity) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = { activity.finish() }) { Text("←") }
                Text(human.name + if (human.online) " · 在线" else "", fontWeight = FontWeight.SemiBold)
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text("${human.role} · ${human.tag}")
                Text("30 日收益 ${human.roi30d}% · 夏普 ${human.sharpe}")
                Text("管理资产 ${human.aum} · ${human.followers} 人跟随 · ${human.fee}")
                Text(human.bio)
                for (vault in vaultsOf(human)) VaultRow(vault, Color.Unspecified, Color.Unspecified)
                TextButton(onClick = {
                    activity.startActivity(
                        Intent().setClassName(activity, "org.callavia.phoneos.dex.TradingRoomActivity").putExtra("human_id", human.id)
                    )
                }) { Text("进入交易室") }
            }
        }
    }

    /** The vaults [human] runs, in the catalog's order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vaultsOf(human: DigitalHumanBroker): ArrayList<VaultMeta> = (Catalog.vaults as List<VaultMeta>).filterTo(ArrayList()) { it.id in human.vaultIds }

    /** A vault's row: its name in [nameColor] and its 30-day APY and followers in [infoColor]; a tap opens its detail. */
    @Composable
    @JvmStatic
    fun VaultRow(vault: VaultMeta, nameColor: Color, infoColor: Color) {
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxWidth().clickable {
            context.startActivity(Intent().setClassName(context, "org.callavia.phoneos.dex.VaultDetailActivity").putExtra("vault_id", vault.id))
        }.padding(vertical = 6.dp)) {
            Text(vault.name, color = nameColor)
            Text("30 日年化 ${vault.apy30d}% · ${vault.followers} 人跟投", color = infoColor)
        }
    }

    /**
     * A vault: its digital human, 30-day APY, assets, followers, risk level, lock days and maximum
     * drawdown; follow asks its human in the trading room to copy it.
     */
    @Composable
    @JvmStatic
    fun VaultDetail(vault: VaultMeta, activity: Activity) {
        val human = Catalog.findAgent(vault.humanId)
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = { activity.finish() }) { Text("←") }
                Text(vault.name, fontWeight = FontWeight.SemiBold)
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                if (human != null) Text("管理人 ${human.name} · ${human.role}")
                Text("30 日年化 ${vault.apy30d}%")
                Text("规模 ${vault.aum} · ${vault.followers} 人跟投")
                Text("风险等级 ${vault.risk} · 锁定 ${vault.lockDays} 天 · 最大回撤 ${vault.maxDrawdown}%")
                TextButton(onClick = {
                    activity.startActivity(
                        Intent().setClassName(activity, "org.callavia.phoneos.dex.TradingRoomActivity")
                            .putExtra("human_id", vault.humanId).putExtra("brief", "跟投 ${vault.name}")
                    )
                }) { Text("跟投") }
            }
        }
    }
}
