/*
 * Builds a form inside a LinearLayout from a CreateDetailBean, with one inflated row per entry in
 * bean.list, and writes what the user enters back into each entry's result. Entry type 1 is a text
 * field with an optional length cap. Type 2 is a choice among comma-separated options, shown both
 * as a three-column grid and as a spinner, with a free-text box for one special option. Type 3 is
 * a numeric field capped at wordCount. initView starts choice rows from bean.defaultPosition,
 * while initDefaultView also prefills every row from bean.defaultList. Both clear the container
 * first, and the listeners they attach keep the bean and mutate it in place.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.create.adapter.CreateDetailTypeAdapter
import com.sw.chatgpt.core.create.adapter.SpinnerTypeAdapter
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateDetailSelectItemBean
import java.util.regex.Pattern

/**
 * Holds the context used to inflate rows and the container they are added to. Nothing is built
 * until initView or initDefaultView is called, and each of those discards the rows from any
 * earlier call.
 */
class CreateDetailContentHelper(var context: Context, var viewGroup: LinearLayout) {

    /**
     * Builds one row per bean.list entry, in list order. Each row's listeners capture i and bean,
     * so later edits are written to bean.list[i].result on that same bean object. Entries whose
     * type is not 1, 2 or 3 add no row.
     */
    fun initView(bean: CreateDetailBean) {
        // Removing the old rows first stops a second call from appending a duplicate form below
        // the first one.
        viewGroup.removeAllViews()
        for (i in bean.list.indices) {
            when (bean.list[i].type) {
                // Type 1 is a free text field, with a counter when a length cap is set.
                1 -> {
                    val itemView = View.inflate(context, R.layout.layout_create_input, null)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvRequest = itemView.findViewById<TextView>(R.id.tv_request)
                    val etInput = itemView.findViewById<EditText>(R.id.et_input)
                    val tvInputNumber = itemView.findViewById<TextView>(R.id.tv_input_number)
                    tvTitle.text = bean.list[i].title
                    etInput.hint = bean.list[i].content
                    // A wordCount of zero or less means there is no cap: the counter is hidden and
                    // the watcher below never truncates.
                    if (bean.list[i].wordCount > 0) {
                        // The field is still empty here, so the counter starts as "0/wordCount",
                        // for example "0/200".
                        tvInputNumber.text = "${etInput.text.length}/${bean.list[i].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }

                    if (bean.list[i].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }

                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        // Cuts any text longer than wordCount back to its first wordCount
                        // characters. Example with wordCount 5: pasting "abcdefg" calls
                        // setText("abcde"), which fires this method again with length 5. That
                        // nested pass is not over the cap, so it only records "abcde" and the
                        // recursion ends. The cursor is moved to the end because setText would
                        // otherwise reset it.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            var inputStr = s
                            if (!TextUtils.isEmpty(inputStr)) {
                                if (bean.list[i].wordCount > 0
                                    && inputStr!!.length > bean.list[i].wordCount
                                ) {
                                    inputStr =
                                        inputStr.subSequence(0, bean.list[i].wordCount).toString()
                                    etInput.setText(inputStr)
                                    etInput.setSelection(inputStr.length)
                                }
                            }

                            // Empty or cleared text is stored as an empty string, not null, so
                            // result always holds a string after any edit.
                            if (!TextUtils.isEmpty(inputStr)) {
                                bean.list[i].result = inputStr.toString()
                                // The counter uses the possibly truncated text, so when a cap is
                                // set it never shows more than wordCount.
                                tvInputNumber.text = "${inputStr!!.length}/${bean.list[i].wordCount}"
                            } else {
                                bean.list[i].result = ""
                                tvInputNumber.text = "0/${bean.list[i].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(itemView)
                }
                // Type 2 is a single choice among fixed options, plus a free-text box for one
                // special option.
                2 -> {
                    val itemView = View.inflate(context, R.layout.layout_create_select, null)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvRequest = itemView.findViewById<TextView>(R.id.tv_request)
                    val rvType = itemView.findViewById<RecyclerView>(R.id.rv_type)
                    val spType = itemView.findViewById<Spinner>(R.id.sp_type)
                    val clDefined = itemView.findViewById<ConstraintLayout>(R.id.cl_defined)
                    val etDefined = itemView.findViewById<EditText>(R.id.et_defined)
                    val tvInputNumber = itemView.findViewById<TextView>(R.id.tv_input_number)
                    val typeAdapter = CreateDetailTypeAdapter()
                    val list = mutableListOf<CreateDetailSelectItemBean>()

                    // content holds the options as one comma-separated string; for example
                    // "Short,Medium,Long" gives three choices. Spaces around the commas stay in
                    // the option text, and a null content throws here.
                    val options: List<String> = bean.list[i].content!!.split(",")
                    tvTitle.text = bean.list[i].title
                    if (bean.list[i].wordCount > 0) {
                        tvInputNumber.text = "${etDefined.text.length}/${bean.list[i].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    // Every option starts unselected, so the default chosen below is the only item
                    // flagged before any click.
                    for (j in options.indices) {
                        list.add(CreateDetailSelectItemBean(options[j], false))
                    }
                    // The spinner and the grid adapter receive the same list, so both show the
                    // same item objects.
                    spType.adapter = SpinnerTypeAdapter(context, list)
                    typeAdapter.setNewInstance(list)
                    // The grid has three columns, so seven options fill three rows of 3, 3 and 1.
                    rvType.layoutManager = GridLayoutManager(context, 3)
                    rvType.adapter = typeAdapter
                    if (bean.list[i].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }

                    // defaultPosition[i] is an index stored as a string, trimmed and then parsed.
                    // With options "A,B,C", the value " 1" flags "B" and stores "B" in result. A
                    // non-numeric value throws NumberFormatException, and an index outside the
                    // options throws IndexOutOfBoundsException. defaultPosition therefore needs a
                    // valid entry at the index of every choice entry.
                    list[bean.defaultPosition[i].trim().toInt()].isSelect = true
                    bean.list[i].result =
                        typeAdapter.getData()[bean
                            .defaultPosition[i].trim()
                            .toInt()].content
                    spType.setSelection(bean.defaultPosition[i].trim().toInt())

                    // A spinner choice writes the chosen option's text to result. For the special
                    // option it instead shows the free-text box and stores the box's current text.
                    // This listener does not change any isSelect flag, so the grid's highlighted
                    // item is not updated from here.
                    spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                            bean.list[i].result = list[position].content
                            if (list[position].content == "自定义") {
                                clDefined.visibility = View.VISIBLE
                                bean.list[i].result = etDefined.text.toString()
                            } else {
                                clDefined.visibility = View.GONE
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }

                    }
                    // Keeps at most one item selected: the clicked item is set and every other
                    // item is cleared. On an optional field, a second click on the selected item
                    // clears it and sets result to "". On a required field a click always selects,
                    // so the field cannot be emptied this way.
                    typeAdapter.setOnItemClickListener { baseAdapter, _, position ->
                        for (j in baseAdapter.data.indices) {
                            if (j == position) {
                                if (!bean.list[i].requiredField) {
                                    if ((baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect) {
                                        (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect =
                                            false
                                        bean.list[i].result = ""
                                    } else {
                                        (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect =
                                            true
                                        bean.list[i].result =
                                            typeAdapter.getData()[position].content
                                    }
                                } else {
                                    (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect =
                                        true
                                    bean.list[i].result = typeAdapter.getData()[position].content
                                }
                            } else {
                                (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect = false
                            }
                        }

                        // This check runs after the loop so that isSelect reflects the click.
                        // Deselecting the special option on an optional field therefore hides the
                        // box again and leaves result as "".
                        if (typeAdapter.getData()[position].content == "自定义" && typeAdapter.getData()[position].isSelect) {
                            clDefined.visibility = View.VISIBLE
                            bean.list[i].result = etDefined.text.toString()
                        } else {
                            clDefined.visibility = View.GONE
                        }
                        // The flags were changed on the items directly, so the grid must be told
                        // to redraw them.
                        typeAdapter.notifyDataSetChanged()
                    }

                    etDefined.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        // Each change is passed through the regex from ConfigManager, which is
                        // compiled again on every call. Every match is removed, then the text is
                        // cut to wordCount when a cap is set.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            var inputStr = s
                            val p =
                                Pattern.compile(ConfigManager.getInstance().getDEFAULT_REGEX())
                            val m = p.matcher(inputStr.toString())
                            // When something was removed, setText runs even if no truncation
                            // happened, so the box shows the filtered text. The nested call that
                            // setText triggers then repeats this check on the filtered text.
                            if (m.find()) {
                                inputStr = m.replaceAll("") //这里把特殊符号过滤了
                                if (bean.list[i].wordCount > 0
                                    && inputStr!!.length > bean.list[i].wordCount
                                ) {
                                    inputStr =
                                        inputStr.subSequence(0, bean.list[i].wordCount).toString()
                                }

                                etDefined.setText(inputStr)
                                etDefined.setSelection(inputStr!!.length)
                            } else {
                                // Nothing matched, so the text is only rewritten when it is over
                                // the cap. This stops ordinary typing from calling setText and
                                // re-entering the watcher.
                                if (bean.list[i].wordCount > 0
                                    && inputStr!!.length > bean.list[i].wordCount
                                ) {
                                    inputStr =
                                        inputStr.subSequence(0, bean.list[i].wordCount).toString()
                                    etDefined.setText(inputStr)
                                    etDefined.setSelection(inputStr.length)
                                }
                            }

                            // The box's text replaces any option text that a click or spinner
                            // choice stored in result.
                            if (!TextUtils.isEmpty(inputStr)) {
                                bean.list[i].result = inputStr.toString()
                                tvInputNumber.text = "${inputStr?.length}/${bean.list[i].wordCount}"
                            } else {
                                bean.list[i].result = ""
                                tvInputNumber.text = "0/${bean.list[i].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(itemView)
                }
                // Type 3 is a numeric field whose value is capped at wordCount.
                3 -> {
                    val itemView = View.inflate(context, R.layout.layout_create_input_number, null)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvRequest = itemView.findViewById<TextView>(R.id.tv_request)
                    val etInput = itemView.findViewById<EditText>(R.id.et_input)
                    tvTitle.text = bean.list[i].title
                    // The hint shows the cap. For example, content "Age" with wordCount 120 gives
                    // "Age(<=120)". Here wordCount is a maximum value, not a length.
                    etInput.hint = "${bean.list[i].content}(<=${bean.list[i].wordCount})"
                    if (bean.list[i].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }

                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        // Clamps any value above wordCount down to wordCount. Example with
                        // wordCount 120: typing "150" parses to 150, so the field is reset to
                        // "120". The nested call from setText sees 120, which is not above the
                        // cap, and stops there. Values at or below the cap are kept as typed, and
                        // a wordCount of 0 or less means no clamp.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            var inputStr = s
                            // The text is trimmed before it is parsed, so surrounding spaces do
                            // not block the check. A value that does not parse as an Int, such as a
                            // very long run of digits, counts as above the cap.
                            if (!TextUtils.isEmpty(inputStr?.trim()) && bean.list[i].wordCount > 0) {
                                if ((inputStr.toString().trim().toIntOrNull() ?: Int.MAX_VALUE) > (bean.list[i].wordCount)) {
                                    inputStr = bean.list[i].wordCount.toString()
                                    etInput.setText(inputStr)
                                    etInput.setSelection(inputStr.length)
                                }
                            }

                            // result keeps the text exactly as typed, so " 42" is stored with its
                            // space; only the comparison above uses the trimmed form.
                            if (!TextUtils.isEmpty(inputStr)) {
                                bean.list[i].result = inputStr.toString()
                            } else {
                                bean.list[i].result = ""
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(itemView)
                }
            }
        }
    }

    /**
     * Builds the same rows and listeners as initView, but prefills each row from bean.defaultList.
     * Entry i reads defaultList[i + 1], so defaultList needs at least list.size + 1 elements.
     * Choice rows take their default index from defaultList, not from defaultPosition.
     */
    fun initDefaultView(bean: CreateDetailBean) {
        viewGroup.removeAllViews()
        for (i in bean.list.indices) {
            when (bean.list[i].type) {
                1 -> {
                    val itemView = View.inflate(context, R.layout.layout_create_input, null)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvRequest = itemView.findViewById<TextView>(R.id.tv_request)
                    val etInput = itemView.findViewById<EditText>(R.id.et_input)
                    val tvInputNumber = itemView.findViewById<TextView>(R.id.tv_input_number)
                    tvTitle.text = bean.list[i].title
                    etInput.hint = bean.list[i].content
                    // The text is set before the watcher is attached, so the watcher does not fire
                    // for this prefill and result is set by hand below. The counter is computed
                    // after this line, so it counts the prefilled characters.
                    etInput.setText(bean.defaultList[i + 1].toString())
                    if (bean.list[i].wordCount > 0) {
                        tvInputNumber.text = "${etInput.text.length}/${bean.list[i].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }

                    if (bean.list[i].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // result mirrors the prefilled text, or is set to "" when the default is
                    // empty.
                    if (!TextUtils.isEmpty(bean.defaultList[i + 1].toString())) {
                        bean.list[i].result = bean.defaultList[i + 1].toString()
                    } else {
                        bean.list[i].result = ""
                    }
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            var inputStr = s
                            if (!TextUtils.isEmpty(inputStr)) {
                                if (bean.list[i].wordCount > 0
                                    && inputStr!!.length > bean.list[i].wordCount
                                ) {
                                    inputStr =
                                        inputStr.subSequence(0, bean.list[i].wordCount).toString()
                                    etInput.setText(inputStr)
                                    etInput.setSelection(inputStr.length)
                                }
                            }

                            if (!TextUtils.isEmpty(inputStr)) {
                                bean.list[i].result = inputStr.toString()
                                tvInputNumber.text = "${inputStr!!.length}/${bean.list[i].wordCount}"
                            } else {
                                bean.list[i].result = ""
                                tvInputNumber.text = "0/${bean.list[i].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(itemView)
                }
                // Type 2 again, with its default index taken from defaultList.
                2 -> {
                    val itemView = View.inflate(context, R.layout.layout_create_select, null)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvRequest = itemView.findViewById<TextView>(R.id.tv_request)
                    val rvType = itemView.findViewById<RecyclerView>(R.id.rv_type)
                    val clDefined = itemView.findViewById<ConstraintLayout>(R.id.cl_defined)
                    val etDefined = itemView.findViewById<EditText>(R.id.et_defined)
                    val tvInputNumber = itemView.findViewById<TextView>(R.id.tv_input_number)
                    val typeAdapter = CreateDetailTypeAdapter()
                    val list = mutableListOf<CreateDetailSelectItemBean>()
                    val options: List<String> = bean.list[i].content!!.split(",")
                    val spType = itemView.findViewById<Spinner>(R.id.sp_type)

                    tvTitle.text = bean.list[i].title
                    if (bean.list[i].wordCount > 0) {
                        tvInputNumber.text = "${etDefined.text.length}/${bean.list[i].wordCount}"
                        tvInputNumber.visibility = View.VISIBLE
                    } else {
                        tvInputNumber.visibility = View.GONE
                    }
                    for (j in options.indices) {
                        list.add(CreateDetailSelectItemBean(options[j], false))
                    }
                    typeAdapter.setNewInstance(list)
                    rvType.layoutManager = GridLayoutManager(context, 3)
                    rvType.adapter = typeAdapter

                    spType.adapter = SpinnerTypeAdapter(context, list)

                    if (bean.list[i].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // Unlike initView, the default index is parsed without trimming, so a value
                    // with surrounding spaces throws NumberFormatException. For example, "2" flags
                    // the third option and stores its text in result.
                    list[bean.defaultList[i + 1].toInt()].isSelect = true
                    bean.list[i].result = typeAdapter.getData()[bean.defaultList[i + 1].toInt()].content

                    spType.setSelection(bean.defaultList[i + 1].toInt())

                    spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                            bean.list[i].result = list[position].content
                            if (list[position].content == "自定义") {
                                clDefined.visibility = View.VISIBLE
                                bean.list[i].result = etDefined.text.toString()
                            } else {
                                clDefined.visibility = View.GONE
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }

                    }

                    // Applies the same single-selection and deselect rules as the grid in
                    // initView.
                    typeAdapter.setOnItemClickListener { baseAdapter, _, position ->
                        for (j in baseAdapter.data.indices) {
                            if (j == position) {
                                if (!bean.list[i].requiredField) {
                                        if ((baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect) {
                                            (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect =
                                                false
                                            bean.list[i].result = ""
                                        } else {
                                            (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect =
                                                true
                                            bean.list[i].result =
                                                typeAdapter.getData()[position].content
                                        }
                                } else {
                                    (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect =
                                        true
                                    bean.list[i].result =
                                        typeAdapter.getData()[position].content
                                }
                            } else {
                                (baseAdapter.data[j] as CreateDetailSelectItemBean).isSelect =
                                    false
                            }
                        }

                        if (typeAdapter.getData()[position].content == "自定义" && typeAdapter.getData()[position].isSelect) {
                            clDefined.visibility = View.VISIBLE
                            bean.list[i].result = etDefined.text.toString()
                        } else {
                            clDefined.visibility = View.GONE
                        }
                        typeAdapter.notifyDataSetChanged()
                    }

                    // Applies the same regex filter and length cap as the box in initView.
                    etDefined.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            var inputStr = s
                            val p =
                                Pattern.compile(ConfigManager.getInstance().getDEFAULT_REGEX())
                            val m = p.matcher(inputStr.toString())
                            if (m.find()) {
                                inputStr = m.replaceAll("") //这里把特殊符号过滤了
                                if (bean.list[i].wordCount > 0
                                    && inputStr!!.length > bean.list[i].wordCount
                                ) {
                                    inputStr =
                                        inputStr.subSequence(0, bean.list[i].wordCount).toString()
                                }

                                etDefined.setText(inputStr)
                                etDefined.setSelection(inputStr!!.length)
                            } else {
                                if (bean.list[i].wordCount > 0
                                    && inputStr!!.length > bean.list[i].wordCount
                                ) {
                                    inputStr =
                                        inputStr.subSequence(0, bean.list[i].wordCount).toString()
                                    etDefined.setText(inputStr)
                                    etDefined.setSelection(inputStr.length)
                                }
                            }

                            if (!TextUtils.isEmpty(inputStr)) {
                                bean.list[i].result = inputStr.toString()
                                tvInputNumber.text = "${inputStr?.length}/${bean.list[i].wordCount}"
                            } else {
                                bean.list[i].result = ""
                                tvInputNumber.text = "0/${bean.list[i].wordCount}"
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    viewGroup.addView(itemView)
                }
                // Type 3 again, prefilled from defaultList.
                3 -> {
                    val itemView = View.inflate(context, R.layout.layout_create_input_number, null)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvRequest = itemView.findViewById<TextView>(R.id.tv_request)
                    val etInput = itemView.findViewById<EditText>(R.id.et_input)
                    tvTitle.text = bean.list[i].title
                    etInput.hint = "${bean.list[i].content}(<=${bean.list[i].wordCount})"
                    // The value is set before the watcher is attached, so a default above
                    // wordCount is not clamped until the user edits the field.
                    etInput.setText(bean.defaultList[i + 1])
                    if (bean.list[i].requiredField) {
                        tvRequest.visibility = View.VISIBLE
                    } else {
                        tvRequest.visibility = View.GONE
                    }
                    // result mirrors the prefilled value, or is set to "" when the default is
                    // empty.
                    if (!TextUtils.isEmpty(bean.defaultList[i + 1].toString())) {
                        bean.list[i].result = bean.defaultList[i + 1].toString()
                    } else {
                        bean.list[i].result = ""
                    }
                    etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        // Clamps values above wordCount in the same way as initView. For example,
                        // with wordCount 10, typing "25" resets the field to "10".
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            var inputStr = s
                            // The text is trimmed before parsing, as in initView, and a value
                            // that does not parse as an Int counts as above the cap.
                            if (!TextUtils.isEmpty(inputStr?.trim()) && bean.list[i].wordCount > 0) {
                                if (!TextUtils.isEmpty(inputStr)) {
                                    if ((inputStr.toString().trim().toIntOrNull() ?: Int.MAX_VALUE) > (bean.list[i].wordCount)) {
                                        inputStr = bean.list[i].wordCount.toString()
                                        etInput.setText(inputStr)
                                        etInput.setSelection(inputStr!!.length)
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(inputStr)) {
                                bean.list[i].result = inputStr.toString()
                            } else {
                                bean.list[i].result = ""
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    // Rows are added in list order, so the form follows the order of bean.list.
                    viewGroup.addView(itemView)
                }
            }
        }
    }
}
