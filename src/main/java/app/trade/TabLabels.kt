package app.trade

/** The transaction history's tab label (kinds 4-6: deposits, withdrawals, SHKD withdrawals): HistoryTabContent under a second name. */
typealias TabLabelContent = HistoryTabContent

/** The transaction history's tab tap (kinds 2-4 select tabs 0-2): TabSelector under a second name. */
typealias SelectTabAction = TabSelector
