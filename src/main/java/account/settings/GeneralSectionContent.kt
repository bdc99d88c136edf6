package account.settings

/** The account settings page's general section: AccountSettingsContent's mode 4 (same six values) under the page's name. */
typealias GeneralSectionContent = AccountSettingsContent
