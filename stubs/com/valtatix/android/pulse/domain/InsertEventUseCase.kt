// Stand-in for the WalletConnect core SDK's analytics-event use case (renamed package): looked up and
// handed to the Sign engine and its event tracker by app.di.ComponentDispatcher kinds 0 and 2.
package com.valtatix.android.pulse.domain

interface InsertEventUseCase
