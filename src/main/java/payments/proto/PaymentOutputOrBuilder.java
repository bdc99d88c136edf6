/*
 * Marker interface that adds nothing to i2_2; PaymentOutputBuilder implements it.
 */
package payments.proto;

import com.google.protobuf.i2_2;

public interface PaymentOutputOrBuilder extends i2_2 {
}
