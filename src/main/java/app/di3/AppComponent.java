package app.di3;

import b9.ApplicationModule;

import org.callavia.phoneos.db.AppDatabase;
import org.callavia.phoneos.db.TransactionDao;

import qk.NameUtils;

import app.chat.model.Action;
import app.chat.model.AppBinding;

import app.voice.AppStateConsumer;

import t.HashUtil;

import app.inject.AppComponentRoot;
import app.inject.AppEntryPoint;

import app.provider2.ComponentMarker;

import app.navigation.UiMarker;

import app.di4.Provider2;

import account.settings.AppConsumer;
import account.settings.AppInjector;

import app.wallet4.AccountBinding;
import app.wallet4.AccountMarker;
import app.wallet4.ChatCallback;

/**
 * Component root that owns 80 providers numbered 0 to 79, plus the module passed in. The
 * constructor creates every provider eagerly from this component and its number.
 */
public final class AppComponent implements AppEntryPoint, AppComponentRoot, ComponentMarker, SingletonEntryPoint, AppInjector, AppConsumer, AppBinding, Action, AppStateConsumer, UiMarker, AccountMarker, AccountBinding, ChatCallback {
   /**
    * Named database but typed ApplicationModule. It is the only constructor argument and is stored
    * before any provider is created.
    */
   public final ApplicationModule database;
   /**
    * Fields are declared out of numeric order. The suffix in each name, not its position in this
    * list, is the number given to providerFor.
    */
   public final Provider2 provider4;
   public final Provider2 provider9;
   public final Provider2 provider8;
   public final Provider2 provider15;
   public final Provider2 provider14;
   public final Provider2 provider13;
   public final Provider2 provider12;
   public final Provider2 provider11;
   public final Provider2 provider16;
   public final Provider2 provider10;
   public final Provider2 provider7;
   public final Provider2 provider6;
   public final Provider2 provider5;
   public final Provider2 provider18;
   public final Provider2 provider17;
   public final Provider2 provider3;
   public final Provider2 provider2;
   public final Provider2 provider1;
   public final Provider2 provider20;
   public final Provider2 provider19;
   public final Provider2 provider0;
   public final Provider2 provider22;
   public final Provider2 provider21;
   public final Provider2 provider23;
   public final Provider2 provider24;
   public final Provider2 provider25;
   public final Provider2 provider26;
   public final Provider2 provider27;
   public final Provider2 provider28;
   public final Provider2 provider30;
   public final Provider2 provider29;
   public final Provider2 provider31;
   public final Provider2 provider33;
   public final Provider2 provider32;
   public final Provider2 provider34;
   public final Provider2 provider35;
   public final Provider2 provider36;
   public final Provider2 provider39;
   public final Provider2 provider38;
   public final Provider2 provider40;
   public final Provider2 provider37;
   public final Provider2 provider41;
   public final Provider2 provider42;
   public final Provider2 provider43;
   public final Provider2 provider45;
   public final Provider2 provider46;
   public final Provider2 provider47;
   public final Provider2 provider44;
   public final Provider2 provider48;
   public final Provider2 provider49;
   public final Provider2 provider50;
   public final Provider2 provider52;
   public final Provider2 provider51;
   public final Provider2 provider53;
   public final Provider2 provider55;
   public final Provider2 provider54;
   public final Provider2 provider56;
   public final Provider2 provider57;
   public final Provider2 provider58;
   public final Provider2 provider59;
   public final Provider2 provider60;
   public final Provider2 provider61;
   public final Provider2 provider63;
   public final Provider2 provider62;
   public final Provider2 provider64;
   public final Provider2 provider69;
   public final Provider2 provider68;
   public final Provider2 provider67;
   public final Provider2 provider66;
   public final Provider2 provider70;
   public final Provider2 provider65;
   public final Provider2 provider71;
   public final Provider2 provider73;
   public final Provider2 provider74;
   public final Provider2 provider72;
   public final Provider2 provider75;
   public final Provider2 provider76;
   public final Provider2 provider77;
   public final Provider2 provider79;
   public final Provider2 provider78;
   /**
    * Field initialisers run before the constructor body, so self is already set when the first
    * provider receives this.
    */
   public final AppComponent self = this;

   /**
    * this is passed to providerFor while later provider fields are still null. Resolving a
    * provider before the constructor returns can therefore see unset fields.
    */
   public AppComponent(ApplicationModule database) {
      this.database = database;
      // Keep each number equal to its field's suffix. A mismatch makes the field resolve the
      // binding of the other number. Assignment order does not follow the numbers.
      this.provider4 = HashUtil.providerFor(this, 4);
      this.provider9 = HashUtil.providerFor(this, 9);
      this.provider8 = HashUtil.providerFor(this, 8);
      this.provider15 = HashUtil.providerFor(this, 15);
      this.provider14 = HashUtil.providerFor(this, 14);
      this.provider13 = HashUtil.providerFor(this, 13);
      this.provider12 = HashUtil.providerFor(this, 12);
      this.provider11 = HashUtil.providerFor(this, 11);
      this.provider16 = HashUtil.providerFor(this, 16);
      this.provider10 = HashUtil.providerFor(this, 10);
      this.provider7 = HashUtil.providerFor(this, 7);
      this.provider6 = HashUtil.providerFor(this, 6);
      this.provider5 = HashUtil.providerFor(this, 5);
      this.provider18 = HashUtil.providerFor(this, 18);
      this.provider17 = HashUtil.providerFor(this, 17);
      this.provider3 = HashUtil.providerFor(this, 3);
      this.provider2 = HashUtil.providerFor(this, 2);
      this.provider1 = HashUtil.providerFor(this, 1);
      this.provider20 = HashUtil.providerFor(this, 20);
      this.provider19 = HashUtil.providerFor(this, 19);
      this.provider0 = HashUtil.providerFor(this, 0);
      this.provider22 = HashUtil.providerFor(this, 22);
      this.provider21 = HashUtil.providerFor(this, 21);
      this.provider23 = HashUtil.providerFor(this, 23);
      this.provider24 = HashUtil.providerFor(this, 24);
      this.provider25 = HashUtil.providerFor(this, 25);
      this.provider26 = HashUtil.providerFor(this, 26);
      this.provider27 = HashUtil.providerFor(this, 27);
      this.provider28 = HashUtil.providerFor(this, 28);
      this.provider30 = HashUtil.providerFor(this, 30);
      this.provider29 = HashUtil.providerFor(this, 29);
      this.provider31 = HashUtil.providerFor(this, 31);
      this.provider33 = HashUtil.providerFor(this, 33);
      this.provider32 = HashUtil.providerFor(this, 32);
      this.provider34 = HashUtil.providerFor(this, 34);
      this.provider35 = HashUtil.providerFor(this, 35);
      this.provider36 = HashUtil.providerFor(this, 36);
      this.provider39 = HashUtil.providerFor(this, 39);
      this.provider38 = HashUtil.providerFor(this, 38);
      this.provider40 = HashUtil.providerFor(this, 40);
      this.provider37 = HashUtil.providerFor(this, 37);
      this.provider41 = HashUtil.providerFor(this, 41);
      this.provider42 = HashUtil.providerFor(this, 42);
      this.provider43 = HashUtil.providerFor(this, 43);
      this.provider45 = HashUtil.providerFor(this, 45);
      this.provider46 = HashUtil.providerFor(this, 46);
      this.provider47 = HashUtil.providerFor(this, 47);
      this.provider44 = HashUtil.providerFor(this, 44);
      this.provider48 = HashUtil.providerFor(this, 48);
      this.provider49 = HashUtil.providerFor(this, 49);
      this.provider50 = HashUtil.providerFor(this, 50);
      this.provider52 = HashUtil.providerFor(this, 52);
      this.provider51 = HashUtil.providerFor(this, 51);
      this.provider53 = HashUtil.providerFor(this, 53);
      this.provider55 = HashUtil.providerFor(this, 55);
      this.provider54 = HashUtil.providerFor(this, 54);
      this.provider56 = HashUtil.providerFor(this, 56);
      this.provider57 = HashUtil.providerFor(this, 57);
      this.provider58 = HashUtil.providerFor(this, 58);
      this.provider59 = HashUtil.providerFor(this, 59);
      this.provider60 = HashUtil.providerFor(this, 60);
      this.provider61 = HashUtil.providerFor(this, 61);
      this.provider63 = HashUtil.providerFor(this, 63);
      this.provider62 = HashUtil.providerFor(this, 62);
      this.provider64 = HashUtil.providerFor(this, 64);
      this.provider69 = HashUtil.providerFor(this, 69);
      this.provider68 = HashUtil.providerFor(this, 68);
      this.provider67 = HashUtil.providerFor(this, 67);
      this.provider66 = HashUtil.providerFor(this, 66);
      this.provider70 = HashUtil.providerFor(this, 70);
      this.provider65 = HashUtil.providerFor(this, 65);
      this.provider71 = HashUtil.providerFor(this, 71);
      this.provider73 = HashUtil.providerFor(this, 73);
      this.provider74 = HashUtil.providerFor(this, 74);
      this.provider72 = HashUtil.providerFor(this, 72);
      this.provider75 = HashUtil.providerFor(this, 75);
      this.provider76 = HashUtil.providerFor(this, 76);
      this.provider77 = HashUtil.providerFor(this, 77);
      this.provider79 = HashUtil.providerFor(this, 79);
      this.provider78 = HashUtil.providerFor(this, 78);
   }

   /**
    * Resolves the database through provider52 on every call, then asks it for the DAO. This
    * component does not cache the DAO.
    */
   public final TransactionDao transactionDao() {
      // provider52 must yield an AppDatabase, otherwise the cast throws ClassCastException.
      AppDatabase db = (AppDatabase)this.provider52.get();
      TransactionDao dao = db.transactionDao();
      NameUtils.checkNotNull(dao);
      return dao;
   }
}
