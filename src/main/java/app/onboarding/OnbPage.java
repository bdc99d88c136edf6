/*
 * Value type for one onboarding page: two ints, headRes and subRes, plus the illustration content,
 * with equality, hashing and toString all built from these three fields.
 */
package app.onboarding;

import composables.ComposableLambda;
import helpers.HashUtil;

public final class OnbPage {
    public final int headRes;
    public final ComposableLambda illus;
    public final int subRes;

    public OnbPage(int i, int i2, ComposableLambda composableLambda) {
        this.headRes = i;
        this.subRes = i2;
        this.illus = composableLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise both ints must match and illus is compared with
        // equals, so illus must not be null.
        if (this != obj) {
            if (obj instanceof OnbPage) {
                OnbPage onbPage = (OnbPage) obj;
                if (this.headRes != onbPage.headRes || this.subRes != onbPage.subRes || !this.illus.equals(onbPage.illus)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal pages hash alike as long as
        // ComposableLambda's equals and hashCode agree.
        return this.illus.hashCode() + HashUtil.mixHash(this.subRes, Integer.hashCode(this.headRes) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtil.startToString(this.headRes, "OnbPage(headRes=", ", subRes=", ", illus=", this.subRes).append(this.illus).append(")").toString();
    }
}
