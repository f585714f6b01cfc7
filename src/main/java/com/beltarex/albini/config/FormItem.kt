/*
 * Mutable state for one form entry: texts plus visibility, selection and editing flags.
 */
package com.beltarex.albini.config

class FormItem(
    var title: String?,
    var subtitle: String?,
    var visible: Boolean,
    var active: Boolean,
    var selected: Boolean,
    var required: Boolean,
    var editable: Boolean,
    var notes: String?
)
