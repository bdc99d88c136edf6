/*
 * Finds the registrable part of a host name, meaning the public suffix plus one label, from rule
 * data held by a RequestBuilder. getEffectiveTldPlusOne loads the data once across threads, looks
 * the labels up as exact, wildcard and exception rules, keeps the winning rule and drops the
 * labels left of it. It returns null when the data could not be loaded or when the domain is
 * itself a public suffix.
 */
package net.torvaza

import errors.ErrorReporter
import graphics.GradientBrush
import io.m
import java.io.IOException
import java.io.InterruptedIOException
import java.net.IDN
import search.LabelSearch
import support.RequestBuilder
import vn.e_2

class PublicSuffixDatabase(val database: RequestBuilder) {
    companion object {
        /**
         * Default rule when nothing matches, so the last label counts as the suffix: "foo.bar"
         * with no match gives "foo.bar".
         */
        val PREVAILING_RULE: List<String> = listOf("*")

        /**
         * Put in place of leading labels during the wildcard lookup.
         */
        val WILDCARD_LABEL: m = m(byteArrayOf('*'.code.toByte()).copyOf())

        /**
         * A trailing dot is dropped, so "foo.com." and "foo.com" both give [foo, com].
         */
        fun splitDomain(domain: String): List<String> {
            val labels = domain.split('.')
            // Strip out the last label if it is empty. This is a fully-qualified domain. Like "foo.com.".
            return if (labels.last() == "") labels.dropLast(1) else labels
        }

        /**
         * Shared instance whose data is read by the first getEffectiveTldPlusOne call that wins
         * the compare-and-set.
         */
        val INSTANCE = PublicSuffixDatabase(RequestBuilder(14))
    }

    fun getEffectiveTldPlusOne(domain: String): String? {
        val unicodeDomain = IDN.toUnicode(domain)
        val domainLabels = splitDomain(unicodeDomain)

        // The first caller reads the list; every other caller waits until that read is done.
        if (!database.listRead.get() && database.listRead.compareAndSet(false, true)) {
            var interrupted = false
            try {
                while (true) {
                    try {
                        database.readList()
                        break
                    } catch (e: InterruptedIOException) {
                        // Clear the interrupted state and retry; it is restored afterwards.
                        Thread.interrupted()
                        interrupted = true
                    } catch (e: IOException) {
                        // On any other I/O failure the read is abandoned; the bytes check below
                        // then reports it and returns null.
                        e_2.a.i("Failed to read public suffix list", e, 5)
                        break
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        } else {
            try {
                // If interrupted, the flag is restored and the lookup goes on with whatever has
                // been loaded, which the bytes check below handles.
                database.readCompleteLatch.await()
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }

        // Reading bytes before it has been set throws UninitializedPropertyAccessException, which
        // marks a failed or unfinished load.
        val listLoaded = try {
            database.bytes
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        if (!listLoaded) {
            ErrorReporter.fail("Unable to load ", database.path, " resource.")
            return null
        }

        // Each label is converted once, and the same array serves the exact and exception lookups.
        val domainLabelsUtf8 = Array(domainLabels.size) { i -> GradientBrush.encode(domainLabels[i]) }

        var exactMatch: String? = null
        // Start indexes are tried from 0 upward and the first one that yields a match is kept, so
        // lower indexes win.
        for (labelIndex in domainLabelsUtf8.indices) {
            exactMatch = LabelSearch.binarySearch(database.bytes, domainLabelsUtf8, labelIndex)
            if (exactMatch != null) {
                break
            }
        }

        // Replace the leading labels one by one with the wildcard label and look the result up.
        var wildcardMatch: String? = null
        if (domainLabelsUtf8.size > 1) {
            // The clone leaves domainLabelsUtf8 unchanged for the exception lookup; replacements
            // accumulate, so at index 1 the first two labels are both wildcards, and the last
            // label is never replaced.
            val labelsWithWildcard = domainLabelsUtf8.clone()
            for (labelIndex in 0 until labelsWithWildcard.size - 1) {
                labelsWithWildcard[labelIndex] = WILDCARD_LABEL
                wildcardMatch = LabelSearch.binarySearch(database.bytes, labelsWithWildcard, labelIndex)
                if (wildcardMatch != null) {
                    break
                }
            }
        }

        // Exceptions are only checked when a wildcard rule matched.
        var exceptionMatch: String? = null
        if (wildcardMatch != null) {
            for (labelIndex in 0 until domainLabelsUtf8.size - 1) {
                exceptionMatch = LabelSearch.binarySearch(database.exceptionBytes, domainLabelsUtf8, labelIndex)
                if (exceptionMatch != null) {
                    break
                }
            }
        }

        // An exception match wins and gets a leading '!'; otherwise the rule with more labels
        // wins, with ties going to the wildcard rule. Exact "com" against wildcard "*.foo.com"
        // picks the wildcard rule, 3 labels to 1.
        val exactRuleLabels: List<String> = run {
            if (exceptionMatch != null) {
                "!$exceptionMatch".split('.')
            } else {
                if (exactMatch == null && wildcardMatch == null) {
                    PREVAILING_RULE
                } else {
                    val exactMatchRuleLabels = exactMatch?.split('.') ?: emptyList()
                    val wildcardMatchRuleLabels = wildcardMatch?.split('.') ?: emptyList()
                    if (exactMatchRuleLabels.size > wildcardMatchRuleLabels.size) {
                        exactMatchRuleLabels
                    } else {
                        wildcardMatchRuleLabels
                    }
                }
            }
        }

        // A domain with as many labels as a non-exception rule is a public suffix itself and has
        // no registrable part, so "foo.com" matching "*.com" returns null.
        if (domainLabels.size == exactRuleLabels.size && exactRuleLabels[0][0] != '!') {
            return null
        }

        val firstLabelOffset = if (exactRuleLabels[0][0] == '!') {
            domainLabels.size - exactRuleLabels.size
        } else {
            domainLabels.size - (exactRuleLabels.size + 1)
        }

        // Matching used the Unicode form, but the result is cut from the input string, so a host
        // given in ASCII form comes back in that form.
        return splitDomain(domain).asSequence().drop(firstLabelOffset).joinToString(".")
    }
}
