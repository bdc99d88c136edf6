package app.wallet2;

import android.content.Context;
import android.util.Log;

import announcement.FieldComparator;

import app.chains.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kn.d0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import xj.p_2;

import ym.k_2;
import ym.r_2;

/**
 * Token registry: cached and user-added token lists per chain,
 * merged with the built-in tokens of each chain.
 */
public final class TokenRegistry
{
	public final Context context;
	public final d0_2 source;

	// Chain ID -> list of tokens
	public volatile Map<Long, List<TokenEntry>> chainTokens = Map.of();

	// User-added tokens persisted locally
	// Chain ID -> list of user-added tokens
	public volatile Map<Long, List<TokenEntry>> userTokens = Map.of();

	// Version of the cached registry
	public volatile long version = -1;

	public volatile long updatedAt = 0;

	/** Setting: when set (for example http://127.0.0.1:8080/), the token list's host api.example is this base. */
	public static volatile String apiBaseOverride = null;

	/**
	 * Each cache is loaded in its own try, so a corrupt registry cache still lets user tokens
	 * load. On any failure the field keeps its empty default.
	 */
	public TokenRegistry(Context context, d0_2 source)
	{
		this.context = context;
		this.source = source;
		// Load caches
		try
		{
			var prefs = context.getSharedPreferences("wallet_token_registry", Context.MODE_PRIVATE);
			var json = prefs.getString("tokens_json", null);
			if (json != null)
			{
				JSONObject obj = new JSONObject(json);
				chainTokens = parseChains(obj);
				// An entry without a version reads as 0, unlike -1, which means no cache was
				// loaded.
				version = obj.optLong("version", 0);
				Log.d("TokenRegistry", "token registry cache loaded: version=" + version);
			}
		}
		catch (Exception e)
		{
			org.bouncycastle.crypto.util.a_2.t("loadCache failed: ", e.getMessage(), "TokenRegistry");
		}

		try
		{
			var prefs = this.context.getSharedPreferences("wallet_token_registry", Context.MODE_PRIVATE);
			var json = prefs.getString("user_tokens_json", null);
			if (json != null)
			{
				JSONObject obj = new JSONObject(json);
				userTokens = parseChains(obj);
			}
		}
		catch (Exception e)
		{
			org.bouncycastle.crypto.util.a_2.t("loadUserCache failed: ", e.getMessage(), "TokenRegistry");
		}

	}

	/**
	 * Fetches the token registry (androidx.room.CoroutineTask kind 5: GET /api/v1/wallet/tokens on the
	 * backend) into chainTokens and its cache. True when the registry is current; a failed, empty or
	 * chainless reply keeps the tokens loaded and gives false. Blocking: call it off the main thread.
	 */
	public final boolean getAll()
	{
		try {
			return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
				new androidx.room.CoroutineTask(this, 5).invoke(null, continuation));
		} catch (InterruptedException e) {
			// An interrupted wait is a fetch that did not finish: the loaded tokens stay.
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/** The start's token registry prefetch (StartupTasks): the same fetch as getAll. */
	public final boolean prefetch()
	{
		return getAll();
	}

	/**
	 * Build a cache key for deduplication.
	 * Native tokens: "n:" + symbol (uppercase)
	 * EVM chains: "a:" + lowercase address
	 * Others: "a:" + raw address
	 */
	public static String cacheKey(String symbol, String address, boolean isEvm, boolean isNative)
	{
		// The native check comes first, so a native token's address is ignored and may be null.
		// The other branches need a non-null address.
		if (isNative)
		{
			return "n:" + symbol.toUpperCase(Locale.ROOT);
		}
		if (isEvm)
		{
			// EVM addresses are compared case-insensitively. Other chains keep the raw address, so
			// different casings stay separate keys.
			return "a:" + address.toLowerCase(Locale.ROOT);
		}
		return "a:" + address;
	}

	/**
	 * Parse chains JSON object into map.
	 */
	public static Map<Long, List<TokenEntry>> parseChains(JSONObject obj)
	{
		JSONObject chains = obj.optJSONObject("chains");
		if (chains == null) return Map.of();

		Map<Long, List<TokenEntry>> result = new HashMap<>();
		var chainKeys = chains.keys();
		while (chainKeys.hasNext())
		{
			var chainKey = chainKeys.next();
			// Chain keys that yield no id are skipped, as are chains whose value is not an array.
			Long chainId = r_2.Q(10, chainKey);
			if (chainId == null) continue;
			JSONArray tokensArr = chains.optJSONArray(chainKey);
			if (tokensArr == null) continue;
			List<TokenEntry> tokens = new ArrayList<>(tokensArr.length());
			for (int j = 0; j < tokensArr.length(); j++)
			{
				JSONObject t = tokensArr.optJSONObject(j);
				if (t == null) continue;

				// An explicit JSON null leaves addr null. Values rejected by k_2.e0 also become
				// null.
				String addr = !t.isNull("address") ? t.optString("address") : null;
				if (addr != null) addr = k_2.e0(addr) ? null : addr;

				// Defaults are decimals 18, sortNum 0 and visible true. An empty name falls back
				// to the symbol.
				tokens.add(new TokenEntry(
					t.optString("symbol"),
					k_2.e0(t.optString("name")) ? t.optString("symbol") : t.optString("name"),
					addr,
					t.optInt("decimals", 18),
					t.optBoolean("native", false),
					t.optInt("sortNum", 0),
					t.optBoolean("visible", true)
				));
			}
			result.put(chainId, tokens);
		}
		return result;
	}

	/**
	 * Get tokens for a specific chain: the built-in tokens overlaid with
	 * cached and user-added entries; hidden entries remove a token.
	 */
	public final java.util.List<Token> tokensForChain(long chainId)
	{
		java.util.List<Token> builtIn = java.util.List.of();
		app.chains.Chain localChain = app.chains.Chains.findByChainId(chainId);
		if (localChain != null) builtIn = localChain.tokens;
		java.util.List<TokenEntry> remote = chainTokens.get(chainId);
		if (remote == null) remote = java.util.List.of();
		java.util.List<TokenEntry> user = userTokens.get(chainId);
		if (user == null) user = java.util.List.of();
		 // With no cached or user entries, the built-in list is returned unchanged.
		 if (remote.isEmpty() && user.isEmpty()) return builtIn;

		java.util.List<TokenEntry> all = p_2.p0(user, remote);

		app.chains.Chain chain = app.chains.Chains.findByChainId(chainId);
		// Unknown chains count as EVM, so their address keys are lowercased.
		boolean isEvm = chain != null ? chain.isEvm : true;

		// Insertion order is kept. Re-putting an existing key replaces the token in its original
		// position, and new keys go at the end.
		java.util.LinkedHashMap<String, Token> merged = new java.util.LinkedHashMap<>();
		for (var t : builtIn)
		{
			String key = cacheKey(t.symbol, t.address, isEvm, t.isNative);
			merged.put(key, t);
		}

		// Native entries from cached or user lists are dropped, so native tokens come only from
		// the built-in list.
		java.util.List<TokenEntry> apiTokens = all.stream().filter(t -> !t.isNative).sorted(new FieldComparator(3)).toList();
		for (TokenEntry entry : apiTokens)
		{
			// Null or rejected addresses all map to the zero address. Such entries then share one
			// key, and the last one processed wins.
			String addr = entry.address != null ? (k_2.e0(entry.address) ? "0x0000000000000000000000000000000000000000" : entry.address) : "0x0000000000000000000000000000000000000000";
			String key = cacheKey(entry.symbol, addr, isEvm, false);
			// A hidden entry deletes any earlier token with the same key. A later visible entry
			// with that key re-adds it at the end.
			if (!entry.visible)
				merged.remove(key);
			else
			{
				merged.put(key, new Token(entry.decimals, entry.symbol, entry.name, addr, false));
			}
		}
		return merged.values().stream().toList();
	}
}
