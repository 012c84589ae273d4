/*
 * Loads three kinds of server data for the search feature: the search results for a title, the
 * list of hot search terms, and the tools that match a name. Each public request method builds a
 * parameter map, turns it into JSON with Gson, and sends it through CryptoOffsiteUtils.encryptMap
 * together with the user token from SpUser. Before the returned body reaches a caller, its lists
 * are changed in place by dropping items whose titles or names the current ChannelHelper channel
 * does not allow. The body is then published on that method's own MutableLiveData. If the request
 * fails, null is published on that MutableLiveData instead. The three request and LiveData pairs
 * share no state, so they can run in any order.
 */
package com.sw.chatgpt.core.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.main.tool.ToolService
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.core.search.bean.SearchBean
import com.sw.chatgpt.http.RetrofitUtils

class SearchViewModel : BaseViewModel() {
    /**
     * Holds the latest filtered search body, or null after a failed search; each call to search
     * overwrites it.
     */
    private val searchResult = MutableLiveData<SearchBean?>()

    /**
     * Returns the MutableLiveData itself, not a read-only view, so whatever observes it could also
     * set its value.
     */
    fun getSearchResult(): MutableLiveData<SearchBean?> {
        return searchResult
    }

    /**
     * 搜索
     */
    fun search(title: String) {
        // The first lambda performs the request and the second receives its body as it; the third
        // lambda runs instead of the second when the request fails.
        launchOnlyResultBody(
            {
                // A new map is built on every call, so nothing from an earlier search is sent
                // again.
                val map: MutableMap<String, Any> = HashMap()
                map["id"] = -1
                // TextUtils.isEmpty is true for both null and "", so search("") sends only id and
                // styleId and the title key is left out entirely.
                if(!TextUtils.isEmpty(title)) {
                    map["title"] = title
                }
                // The id of -1 and styleId of 8 are fixed for every search and do not depend on
                // the title.
                map["styleId"] = 8
                // Gson turns the map into a JSON string such as {"id":-1,"title":"x","styleId":8}
                // (HashMap key order may differ), which is then passed to encryptMap.
                RetrofitUtils.getService(SearchService::class.java)
                    .getQueryAiLists(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            {
                // 按渠道移除不允许展示的条目
                if (TextUtils.equals("huawei", ChannelHelper.getChannel())) {
                    // Each of the two lists may be missing from the body, so each one is checked
                    // for null on its own before it is filtered.
                    if (it.assistList != null) {
                        // The loop walks from the last index down to 0 because removeAt shifts
                        // later items left. For [A, X, X] the loop removes index 2 and then index
                        // 1. A forward loop would remove index 1 and move the second X into that
                        // slot, which has already been passed, so that X would stay.
                        for (i in it.assistList.indices.reversed()) {
                            if (TextUtils.equals(
                                    "梦境解析",
                                    it.assistList[i].title
                                ) ||
                                TextUtils.equals(
                                    "星相占卜",
                                    it.assistList[i].title
                                )
                            ) {
                                // The list is changed in place, so the object that is published
                                // later is this same object with the item removed.
                                it.assistList.removeAt(i)
                            }
                        }
                    }
                    if (it.createList != null) {
                        for (i in it.createList.indices.reversed()) {
                            if (TextUtils.equals(
                                    "梦境解析",
                                    it.createList[i].title
                                ) ||
                                TextUtils.equals(
                                    "星相占卜",
                                    it.createList[i].title
                                )
                            ) {
                                it.createList.removeAt(i)
                            }
                        }
                    }
                } else if (TextUtils.equals("oppo", ChannelHelper.getChannel())) {
                    // Only one channel branch runs, because the checks form an else-if chain; a
                    // channel that matches no branch publishes both lists unchanged.
                    if (it.assistList != null) {
                        for (i in it.assistList.indices.reversed()) {
                            // The middle test uses contains, so any title that includes that
                            // literal anywhere is removed. The other two tests remove a title only
                            // on an exact match.
                            if (TextUtils.equals(
                                    "梦境解析",
                                    it.assistList[i].title
                                ) ||
                                it.assistList[i].title.contains("论文") ||
                                TextUtils.equals(
                                    "星相占卜",
                                    it.assistList[i].title
                                )
                            ) {
                                it.assistList.removeAt(i)
                            }
                        }
                    }
                    if (it.createList != null) {
                        for (i in it.createList.indices.reversed()) {
                            if (TextUtils.equals(
                                    "梦境解析",
                                    it.createList[i].title
                                ) ||
                                it.createList[i].title.contains("论文") ||
                                TextUtils.equals(
                                    "星相占卜",
                                    it.createList[i].title
                                )
                            ) {
                                it.createList.removeAt(i)
                            }
                        }
                    }
                } else if (TextUtils.equals("vivo", ChannelHelper.getChannel())) {
                    // The vivo branch uses exact matches only, with a third title literal added to
                    // the same two used for huawei.
                    if (it.assistList != null) {
                        for (i in it.assistList.indices.reversed()) {
                            if (TextUtils.equals(
                                    "梦境解析",
                                    it.assistList[i].title
                                ) ||
                                TextUtils.equals(
                                    "星相占卜",
                                    it.assistList[i].title
                                ) ||
                                TextUtils.equals(
                                    "学习工作",
                                    it.assistList[i].title
                                )
                            ) {
                                it.assistList.removeAt(i)
                            }
                        }
                    }
                    if (it.createList != null) {
                        for (i in it.createList.indices.reversed()) {
                            if (TextUtils.equals(
                                    "梦境解析",
                                    it.createList[i].title
                                ) ||
                                TextUtils.equals(
                                    "星相占卜",
                                    it.createList[i].title
                                ) ||
                                TextUtils.equals(
                                    "学习工作",
                                    it.createList[i].title
                                )
                            ) {
                                it.createList.removeAt(i)
                            }
                        }
                    }
                } else if (TextUtils.equals("qq", ChannelHelper.getChannel())) {
                    if (it.assistList != null) {
                        for (i in it.assistList.indices.reversed()) {
                            // For qq, the two-title set used by the other channels is not applied;
                            // only a title containing the substring, or exactly equal to the
                            // second literal, is removed.
                            if (it.assistList[i].title.contains("论文") ||
                                TextUtils.equals(
                                    "学习计划",
                                    it.assistList[i].title
                                )
                            ) {
                                it.assistList.removeAt(i)
                            }
                        }
                    }
                    if (it.createList != null) {
                        for (i in it.createList.indices.reversed()) {
                            if (it.createList[i].title.contains("论文") ||
                                TextUtils.equals(
                                    "学习计划",
                                    it.createList[i].title
                                )
                            ) {
                                it.createList.removeAt(i)
                            }
                        }
                    }
                }
                // LiveData's value setter requires the main thread, so this callback has to run
                // there.
                searchResult.value = it
            },
            {
                // Setting null, rather than keeping the previous body, lets observers tell a
                // failed search apart from earlier results.
                searchResult.value = null
            },
            {},
            false
        )
    }

    /**
     * Holds the latest hot-term body, or null after a failed request.
     */
    private val searchHotResult = MutableLiveData<CreateHotBean?>()

    fun getSearchHotResult(): MutableLiveData<CreateHotBean?> {
        return searchHotResult
    }

    /**
     * 获取搜索热词
     */
    fun getSearchHotData() {
        // This request has no parameters of its own: Gson turns the empty HashMap into {}, and
        // that is what gets encrypted.
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(SearchService::class.java)
                    .csSearchHot(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(HashMap<String, Any>()))
                    )
            },
            {
                // Here the match is exact, so a hot term that only contains the literal stays,
                // whereas search uses contains for the same literal.
                if (TextUtils.equals("oppo", ChannelHelper.getChannel()) && it.list != null) {
                    // The oppo branch filters only a present list; a response without one is
                    // published as it is. Other channels never touch list.
                    for (i in it.list!!.indices.reversed()) {
                        if (TextUtils.equals("论文", it.list!![i].title)) {
                            it.list!!.removeAt(i)
                        }
                    }
                }
                searchHotResult.value = it
            },
            { searchHotResult.value = null },
            {},
            false
        )
    }

    /**
     * Holds the latest body returned for getToolByName, or null after a failed request.
     */
    private val getToolByNameResult = MutableLiveData<ToolBean?>()

    fun getGetToolByNameResult(): MutableLiveData<ToolBean?> {
        return getToolByNameResult
    }

    /**
     * 根据名字获取工具
     */
    fun getToolByName(name: String) {
        launchOnlyResultBody(
            {
                val map: MutableMap<String, Any> = HashMap()
                // The name is sent as given. Unlike search, an empty name is not left out, so ""
                // goes out as {"name":""}.
                map["name"] = name
                RetrofitUtils.getService(ToolService::class.java)
                    .getToolByName(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            {
                // Tool items are matched on name rather than title, and the null check is part of
                // each branch condition, so a body with no list skips filtering entirely.
                if (TextUtils.equals("bytedance", ChannelHelper.getChannel()) && it.list != null) {
                    for (i in it.list!!.indices.reversed()) {
                        // For bytedance, four exact names are removed, which makes it the largest
                        // exact-match set among the tool filters.
                        if (TextUtils.equals("医疗顾问", it.list!![i].name) ||
                            TextUtils.equals("星相占卜", it.list!![i].name) ||
                            TextUtils.equals("解梦", it.list!![i].name) ||
                            TextUtils.equals("占星家", it.list!![i].name)
                        ) {
                            it.list!!.removeAt(i)
                        }
                    }
                } else if (TextUtils.equals("oppo", ChannelHelper.getChannel()) && it.list != null) {
                    for (i in it.list!!.indices.reversed()) {
                        // For oppo, any name containing the literal is removed, together with two
                        // exact names; for example, a name that only includes that literal in the
                        // middle still matches.
                        if (it.list!![i].name.contains("论文") ||
                            TextUtils.equals("解梦", it.list!![i].name) ||
                            TextUtils.equals("占星家", it.list!![i].name)
                        ) {
                            it.list!!.removeAt(i)
                        }
                    }
                } else if (TextUtils.equals("huawei", ChannelHelper.getChannel()) && it.list != null) {
                    // The huawei and honor branches test the same three exact names; a change
                    // meant for both has to be made in both places.
                    for (i in it.list!!.indices.reversed()) {
                        if (TextUtils.equals("解梦", it.list!![i].name) ||
                            TextUtils.equals("占星家", it.list!![i].name) ||
                            TextUtils.equals("法律顾问", it.list!![i].name)
                        ) {
                            it.list!!.removeAt(i)
                        }
                    }
                } else if (TextUtils.equals("honor", ChannelHelper.getChannel()) && it.list != null) {
                    for (i in it.list!!.indices.reversed()) {
                        if (TextUtils.equals("解梦", it.list!![i].name) ||
                            TextUtils.equals("占星家", it.list!![i].name) ||
                            TextUtils.equals("法律顾问", it.list!![i].name)
                        ) {
                            it.list!!.removeAt(i)
                        }
                    }
                } else if (TextUtils.equals("vivo", ChannelHelper.getChannel()) && it.list != null) {
                    // For vivo, only the two exact names shared by every tool branch except
                    // bytedance's are removed.
                    for (i in it.list!!.indices.reversed()) {
                        if (TextUtils.equals("解梦", it.list!![i].name) ||
                            TextUtils.equals("占星家", it.list!![i].name)
                        ) {
                            it.list!!.removeAt(i)
                        }
                    }
                }
                // Publishes the filtered body even if filtering left the list empty, so observers
                // have to handle an empty list as well as null.
                getToolByNameResult.value = it
            },
            { getToolByNameResult.value = null },
            {},
            false
        )
    }
}
