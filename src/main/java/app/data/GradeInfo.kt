/*
 * Holds a grade's id and name, with a mutable selection flag.
 */
package app.data

data class GradeInfo(val gradeid: Int, val gradename: String, var isSelected: Boolean = false)
