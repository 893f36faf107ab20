/*
 * Wraps one thought text, which is mutable and null by default.
 */
package com.evneto.rich_dad_poor_dad.ui.models

class ThoughtModel(var thought: String? = null)
