/*
 * Plain value holder for a proposal; voted may be null, nothing is checked.
 */
package app.ui

data class Proposal(val id: String, val title: String, val plain: String, val forPct: Int, val endsIn: String, val advice: String, val voted: String?)
