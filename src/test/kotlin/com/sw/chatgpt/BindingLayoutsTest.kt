/*
 * Inflates each listed layout through DataBindingUtil in a Robolectric activity and checks that it
 * yields the binding class named after the layout, then that each public field of that binding,
 * and of bindings it includes, holds an object of the field's type.
 */
package com.sw.chatgpt

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Split on whitespace, each name must match a field of R.layout; the string has no leading or
     * trailing blanks, so no empty name arises.
     */
    private val layouts = """activity_assistant_chat activity_assistant_paint_chat activity_create_detail_show
        activity_create_portrait activity_customer_server_list activity_daily_task activity_guide activity_main
        activity_my_portrait activity_paint activity_paint_desc activity_paint_result activity_photo_view
        activity_subscription_vest activity_tool activity_tool_chat activity_update_portrait activity_user_center
        fragment_chat fragment_create fragment_create_list fragment_create_vest fragment_mine_vest
        fragment_paint_record_list fragment_tab_one include_assistant_chat_main include_assistant_paint_chat_main
        include_chat_main include_tool_chat_main include_toolbar_black_create include_toolbar_black_right
        include_toolbar_multiple_select_tool include_toolbar_multiple_select_vest include_toolbar_subscription
        include_toolbar_transparent include_toolbar_transparent_black include_toolbar_white_right
        item_tool_type_tab_one""".split(Regex("\\s+"))

    @Test
    fun everyKeptLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (name in layouts) {
            // getField throws for a name with no layout, failing the test on that name.
            val id = R.layout::class.java.getField(name).getInt(null)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, null, false)
            // Example: fragment_tab_one becomes FragmentTabOneBinding.
            val type = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertTrue(name, Class.forName("com.sw.chatgpt.databinding.$type").isInstance(binding))
            checkViews(name, binding)
        }
    }

    /** Each public field of the binding holds a view (or included binding) of the field's type. */
    private fun checkViews(name: String, binding: ViewDataBinding) {
        // Only fields declared on the superclass of the runtime binding class are read.
        for (field in binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
            val value = field.get(binding)
            // A null field fails too, since isInstance(null) is false; the message names both
            // layout and field.
            assertTrue("$name.${field.name}", field.type.isInstance(value))
            // Included bindings are checked the same way and reported under the outer layout's
            // name.
            if (value is ViewDataBinding) checkViews(name, value)
        }
    }
}
