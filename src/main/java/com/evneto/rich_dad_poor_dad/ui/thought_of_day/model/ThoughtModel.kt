/*
 * Holds the text of one thought, which stays null until assigned.
 */
package com.evneto.rich_dad_poor_dad.ui.thought_of_day.model

class ThoughtModel(
      var thought:String?=null){
}
