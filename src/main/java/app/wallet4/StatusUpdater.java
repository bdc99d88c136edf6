/*
 * Click action that records a decision on a sale item in the card store, keyed by the item's
 * title. Kind picks the outcome.
 */
package app.wallet4;

import aicard.AiCardStore;
import app.sale.ui.CardStatus;
import app.sale.ui.SaleItemState;
import kk.ClickAction;
import wj.Unit;

public final class StatusUpdater implements ClickAction {
    public final int kind;
    public final AiCardStore repository;
    public final SaleItemState transaction;

    public StatusUpdater(AiCardStore repository, SaleItemState transaction, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AiCardStore aiCardStore = this.repository;
                String title = this.transaction.getTitle();
                Long valueOf = System.currentTimeMillis();
                // Only confirmation stores a timestamp, the current wall-clock time in
                // milliseconds. Cancelling and expiring pass null instead.
                aiCardStore.updateStatus(title, CardStatus.CONFIRMED, valueOf);
                break;
            case 1:
                this.repository.updateStatus(this.transaction.getTitle(), CardStatus.CANCELLED, null);
                break;
            // Every kind other than 0 and 1 marks the item expired.
            default:
                this.repository.updateStatus(this.transaction.getTitle(), CardStatus.EXPIRED, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
