/*
 * Describes one broker profile as fourteen read-only fields with value semantics. equals compares
 * all of them, hashCode folds all of them in declaration order with multiplier 31, and toString
 * prints them. color is the one field that goes through Color2, for both equality and printing,
 * and vaultIds is the one collection.
 */
package app.trading;

import androidx.datastore.preferences.protobuf.q0_2;

import java.util.List;

import app.graphics.Color2;

import app.hashing.HashUtil;

import app.core.BitmapUtils;

public final class DigitalHumanBroker {
   public final String id;
   public final String name;
   public final String role;
   public final String tag;
   public final double roi30d;
   public final double sharpe;
   public final long aum;
   public final int followers;
   public final String fee;
   public final String bio;
   public final boolean online;
   public final long color;
   public final String builderAddress;
   /**
    * A raw List stored as passed in, not copied. Later changes a caller makes to that list also
    * change this broker's equals and hashCode results.
    */
   public final List vaultIds;

   /** The filter a broker chip is drawn with (app.chat2.ConfigProvider.render); no line reads a member of it. */
   public static final class Filter {
   }

   public DigitalHumanBroker(String id, String name, String role, String tag, double roi30d, double sharpe, long aum, int followers,
         String fee, String bio, boolean online, long color, String builderAddress, List vaultIds) {
      this.id = id;
      this.name = name;
      this.role = role;
      this.tag = tag;
      this.roi30d = roi30d;
      this.sharpe = sharpe;
      this.aum = aum;
      this.followers = followers;
      this.fee = fee;
      this.bio = bio;
      this.online = online;
      this.color = color;
      this.builderAddress = builderAddress;
      this.vaultIds = vaultIds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DigitalHumanBroker) {
            DigitalHumanBroker broker = (DigitalHumanBroker) other;
            // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
            // color goes through Color2.areEqual rather than ==, and vaultIds through List.equals,
            // which compares elements in order.
            if (this.id.equals(broker.id) && this.name.equals(broker.name) && this.role.equals(broker.role) && this.tag.equals(broker.tag)
                  && Double.compare(this.roi30d, broker.roi30d) == 0 && Double.compare(this.sharpe, broker.sharpe) == 0
                  && this.aum == broker.aum && this.followers == broker.followers && this.fee.equals(broker.fee)
                  && this.bio.equals(broker.bio) && this.online == broker.online && Color2.areEqual(this.color, broker.color)
                  && this.builderAddress.equals(broker.builderAddress) && this.vaultIds.equals(broker.vaultIds)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // head covers id through aum, middle adds followers through online, and tail adds color and
      // builderAddress, with vaultIds' hash added last. Reordering any step changes every hash.
      int head = HashUtil.mixLong(HashUtil.mixDouble(HashUtil.mixDouble(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.id.hashCode()
            * 31, 31, this.name), 31, this.role), 31, this.tag), 31, this.roi30d), 31, this.sharpe), 31, this.aum);
      int middle = HashUtil.mixBoolean(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(HashUtil.mixInt(this.followers, head, 31), 31,
            this.fee), 31, this.bio), 31, this.online);
      int marker = Color2.marker;
      int tail = org.bouncycastle.crypto.util.a_2.c(HashUtil.mixLong(middle, 31, this.color), 31, this.builderAddress);
      return this.vaultIds.hashCode() + tail;
   }

   @Override
   public final String toString() {
      // color is turned into text first with Color2.asString, so the printed color is that text,
      // not the raw long.
      String colorText = Color2.asString(this.color);
      StringBuilder builder = BitmapUtils.builderOf("DigitalHumanBroker(id=", this.id, ", name=", this.name, ", role=");
      BitmapUtils.appendAll(builder, this.role, ", tag=", this.tag, ", roi30d=");
      builder.append(this.roi30d);
      q0_2.r(builder, ", sharpe=", this.sharpe, ", aum=");
      builder.append(this.aum);
      builder.append(", followers=");
      builder.append(this.followers);
      BitmapUtils.appendAll(builder, ", fee=", this.fee, ", bio=", this.bio);
      // online and vaultIds print through StringBuilder.append, so the list shows as its own
      // toString.
      return builder.append(", online=").append(this.online).append(", color=").append(colorText).append(", builderAddress=")
            .append(this.builderAddress).append(", vaultIds=").append(this.vaultIds).append(")").toString();
   }
}
