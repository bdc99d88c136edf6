/*
 * Holds the agent category tables. categories pairs each category slug, such as "agent-economy",
 * with a display string resource. categoryColors pairs every slug except "all" with a color value.
 * Both fields are typed Object, so callers must cast them to whatever xj.b0_2.t returns.
 */
package app.wallet4;

import com.probe.phone.R;

import kotlin.Pair;

public abstract class AgentCategories {

    /**
     * Thirteen pairs, with "all" first. Every slug that appears in categoryColors also appears
     * here.
     */
    public static final Object categories = xj.b0_2.t(
            new Pair[]{
                    new Pair("all", R.string.agent_cat_all),
                    new Pair("agent-economy", R.string.agent_cat_agent_economy),
                    new Pair("compute-depin", R.string.agent_cat_compute_depin),
                    new Pair("physical-depin", R.string.agent_cat_physical_depin),
                    new Pair("data-privacy", R.string.agent_cat_data_privacy),
                    new Pair("modelfi", R.string.agent_cat_modelfi),
                    new Pair("agentic-defi", R.string.agent_cat_agentic_defi),
                    new Pair("focg-games", R.string.agent_cat_focg_games),
                    new Pair("deid-socialfi", R.string.agent_cat_deid_socialfi),
                    new Pair("rwa-enterprise", R.string.agent_cat_rwa_enterprise),
                    new Pair("developer-tools", R.string.agent_cat_developer_tools),
                    new Pair("education", R.string.agent_cat_education),
                    new Pair("mall", R.string.agent_cat_mall)
            }
    );

    /**
     * Twelve pairs, one for each slug in categories except "all". Each long constant is passed
     * unchanged to s1.f0_2.d and the result is wrapped in s1.q_2.
     */
    public static final Object categoryColors = xj.b0_2.t(
            new Pair[]{
                    new Pair("agent-economy", new s1.q_2(s1.f0_2.d(4294929205L))),
                    new Pair("compute-depin", new s1.q_2(s1.f0_2.d(4278238420L))),
                    new Pair("physical-depin", new s1.q_2(s1.f0_2.d(4287349578L))),
                    new Pair("data-privacy", new s1.q_2(s1.f0_2.d(4288423856L))),
                    new Pair("modelfi", new s1.q_2(s1.f0_2.d(4293467747L))),
                    new Pair("agentic-defi", new s1.q_2(s1.f0_2.d(4280391411L))),
                    new Pair("focg-games", new s1.q_2(s1.f0_2.d(4294940672L))),
                    new Pair("deid-socialfi", new s1.q_2(s1.f0_2.d(4278249078L))),
                    new Pair("rwa-enterprise", new s1.q_2(s1.f0_2.d(4286141768L))),
                    new Pair("developer-tools", new s1.q_2(s1.f0_2.d(4284513675L))),
                    new Pair("education", new s1.q_2(s1.f0_2.d(4294961979L))),
                    new Pair("mall", new s1.q_2(s1.f0_2.d(4294924066L)))
            }
    );

    static {
        // Runs once, when the class is initialized. Nine slugs are passed to hp.c_2.y and its
        // result is not kept. This list leaves out physical-depin, data-privacy, modelfi and
        // rwa-enterprise, which categories does contain.
        hp.c_2.y(
                new String[]{"all", "agent-economy", "compute-depin", "agentic-defi", "focg-games", "deid-socialfi", "developer-tools", "education", "mall"}
        );
    }
}
