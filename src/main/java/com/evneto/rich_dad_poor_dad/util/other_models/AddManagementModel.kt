/*
 * Holds five mutable integer counters, each starting at zero, in a plain class with no behavior.
 */
package com.evneto.rich_dad_poor_dad.util.other_models

class AddManagementModel(
    var cashFlow:Int = 0,
    var authorProfile:Int = 0,
    var proFeatures:Int = 0,
    var thoughtTime:Int = 0,
    var chapterClick:Int = 0,

    )
