/*
 * On each buildFlags call, builds a map from 39 fixed string keys to Boolean.TRUE and returns it
 * wrapped in a ClassKeyMap. The keys are all distinct, so the builder's size hint of 39 matches
 * the number of entries exactly. The AppComponent and ServiceHolder given to the constructor are
 * kept in fields, but buildFlags reads neither, so its contents never depend on them.
 */
package app.di3;

import bb.BonusUtils;
import bb.IndexedProviderG;

import c7.MapBuilder;

import app.ui.EmptyMarker;
import app.ui.FallbackProposalLogger;
import app.ui.FuturesActions;
import app.ui.GroupRoutes;
import app.ui.LoginState;
import app.ui.RouteInjector;
import app.ui.ScreenInjector;
import app.ui.Tagged;
import app.ui.TxResult;

import sh.FlagsHost;
import sh.FlagsSource;

import app.voice.FlagsConsumer;

import app.provider2.ComponentMarker;

import app.di4.ClassKeyMap;

import wn.Checks;

import app.wallet4.ViewKeys;

import app.exchange2.FlagsInjector;

import app.wallet5.ScreenKeys;

import app.wallet.binding.PanelKeys;

public final class FeatureFlags implements FlagsSource, FlagsHost, ComponentMarker, ExchangeViewModel, ScreenInjector, RouteInjector, LoginState, GroupRoutes, FuturesActions, EmptyMarker, FallbackProposalLogger, TxResult, Tagged, FlagsInjector, FlagsConsumer {
   public final AppComponent component;
   public final ServiceHolder holder;

   public FeatureFlags(AppComponent component, ServiceHolder holder) {
      this.component = component;
      this.holder = holder;
   }

   /**
    * Returns a new ClassKeyMap on every call. Nothing is cached, so two calls yield equal contents
    * in different objects.
    */
   public final ClassKeyMap buildFlags() {
      // The same 39 is given here and to MapBuilder. Adding or removing a key means changing both,
      // so the count still equals the number of put calls.
      Checks.checkNonNegative(39, "expectedSize");
      MapBuilder builder = new MapBuilder(39);
      // The static reads below only make sure the classes are initialised.
      int screenStable = ScreenKeys.$stable;
      // Every value is Boolean.TRUE, so the map holds no false entries. The only thing it records
      // is which exact key strings are present.
      builder.put("yq.t", Boolean.TRUE);
      int panelStable = PanelKeys.$stable;
      builder.put("zq.f", Boolean.TRUE);
      int viewStable = ViewKeys.$stable;
      builder.put("wr.v", Boolean.TRUE);
      builder.put("aq.v", Boolean.TRUE);
      builder.put("as.k", Boolean.TRUE);
      int panelStable1 = PanelKeys.$stable;
      builder.put("zq.h", Boolean.TRUE);
      builder.put("wr.t0", Boolean.TRUE);
      int screenStable1 = ScreenKeys.$stable;
      builder.put("yq.d0", Boolean.TRUE);
      builder.put("wr.e1", Boolean.TRUE);
      builder.put("gq.k", Boolean.TRUE);
      builder.put("gq.p", Boolean.TRUE);
      int screenStable2 = ScreenKeys.$stable;
      builder.put("yq.t0", Boolean.TRUE);
      builder.put("br.p", Boolean.TRUE);
      int screenStable3 = ScreenKeys.$stable;
      builder.put("yq.m1", Boolean.TRUE);
      builder.put("jr.l", Boolean.TRUE);
      builder.put("lr.g", Boolean.TRUE);
      builder.put("mr.i", Boolean.TRUE);
      int screenStable4 = ScreenKeys.$stable;
      builder.put("yq.q1", Boolean.TRUE);
      builder.put("cr.z", Boolean.TRUE);
      builder.put("dr.m", Boolean.TRUE);
      int screenStable5 = ScreenKeys.$stable;
      builder.put("yq.u1", Boolean.TRUE);
      builder.put("er.k", Boolean.TRUE);
      builder.put("wr.s5", Boolean.TRUE);
      builder.put("fr.h", Boolean.TRUE);
      builder.put("gr.x", Boolean.TRUE);
      builder.put("rq.z", Boolean.TRUE);
      builder.put("hr.c", Boolean.TRUE);
      builder.put("hr.b0", Boolean.TRUE);
      builder.put("rr.a1", Boolean.TRUE);
      builder.put("ir.i0", Boolean.TRUE);
      builder.put("wr.t8", Boolean.TRUE);
      int screenStable6 = ScreenKeys.$stable;
      builder.put("yq.x1", Boolean.TRUE);
      int panelStable2 = PanelKeys.$stable;
      builder.put("zq.w", Boolean.TRUE);
      builder.put("yq.b2", Boolean.TRUE);
      builder.put("iq.p", Boolean.TRUE);
      builder.put("wr.y8", Boolean.TRUE);
      builder.put("kr.m", Boolean.TRUE);
      builder.put("yq.p2", Boolean.TRUE);
      builder.put("gr.f0", Boolean.TRUE);
      // The built map is cast to IndexedProviderG for the ClassKeyMap constructor; a result of any
      // other type throws ClassCastException.
      BonusUtils map = builder.build();
      return new ClassKeyMap((IndexedProviderG) map);
   }
}
