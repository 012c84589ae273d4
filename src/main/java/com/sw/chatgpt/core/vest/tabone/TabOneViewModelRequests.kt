/*
 * Each Body function captures its arguments in a suspend lambda on CoroutineScope that calls the
 * matching request and yields a BodyResult or NoBodyResult, so nothing is sent until a caller runs
 * that lambda in a coroutine. The OnSuccess, OnError and OnFinally functions beside each Body
 * supply the handlers for the same call. sendAiCreateListener wraps each of its mutable stream
 * values in its own fresh Ref holder before building the listener, while content, strArray and
 * bean go in as they are. The three Request extensions build a loader from the request and the
 * context and invoke it at once.
 */
package com.sw.chatgpt.core.vest.tabone

import android.content.Context
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

// The request bodies and callbacks that TabOneViewModel uses.

internal fun getAICreateTypesBody(): suspend CoroutineScope.() -> BodyResult<CreateTypeBean> = { getAICreateTypesRequest() }
internal fun getAICreateTypesOnFinally() = GetAICreateTypesDone
internal fun getAICreateListsByTypeBody(id: Int): suspend CoroutineScope.() -> BodyResult<CreateBean> = { getAICreateListsByTypeRequest(id) }
internal fun getAICreateListsByTypeOnFinally() = GetAICreateListsByTypeDone
internal fun getAICreateListsByTypeStyle8Body(id: Int): suspend CoroutineScope.() -> BodyResult<CreateBean> = { getAICreateListsByTypeStyle8Request(id) }
internal fun getAICreateListsByTypeStyle8OnFinally() = GetAICreateListsByTypeStyle8Done
internal fun getAICreateItemsBody(id: Int): suspend CoroutineScope.() -> BodyResult<CreateDetailBean> = { getAICreateItemsRequest(id) }
internal fun getAICreateItemsOnFinally() = GetAICreateItemsDone
/**
 * page and pageSize pass through unchanged; the paging rule is left to the request.
 */
internal fun getUserAICreateListsBody(page: Int, pageSize: Int): suspend CoroutineScope.() -> BodyResult<CreateRecordBean> = { getUserAiCreateLists(page, pageSize) }
internal fun getUserAICreateListsOnFinally() = UserAiCreateListsDone
/**
 * The whole array goes to a single deleteAiCreate call.
 */
internal fun getDeleteAICreateBody(ids: IntArray): suspend CoroutineScope.() -> NoBodyResult = { deleteAiCreate(ids) }
internal fun getDeleteAICreateOnFinally() = DeleteAiCreateDone
internal fun sendViolationInfoBody(content: String, word: String, type: String): suspend CoroutineScope.() -> BodyResult<ViolationInfoBean> = { sendViolationInfoCall(content, word, type) }
/**
 * Built anew on each call around type, word and the view model.
 */
internal fun sendViolationInfoOnSuccess(type: String, word: String, model: TabOneViewModel) = SendViolationInfoResultHandler(type, word, model)
internal fun sendViolationInfoOnFinally() = SendViolationInfoNoop
/**
 * Takes the same content and word as sendViolationInfoBody but a question instead of a type; it is
 * the only call here that also has an error handler.
 */
internal fun sendReturnViolationInfoBody(content: String, word: String, question: String): suspend CoroutineScope.() -> NoBodyResult = { sendViolationInfo(content, word, question) }
internal fun sendReturnViolationInfoOnSuccess() = violationInfoSentCallback
internal fun sendReturnViolationInfoOnError() = violationInfoErrorHandler
internal fun sendReturnViolationInfoOnFinally() = violationInfoFinishedCallback
internal fun streamSensitiveCheckBody(content: String): suspend CoroutineScope.() -> NoBodyResult = { streamSensitiveCheckCall(content) }
internal fun streamSensitiveCheckOnFinally() = StreamSensitiveCheckNoop
/**
 * Takes no arguments, so every lambda it returns makes the same request.
 */
internal fun getLimitCountBody(): suspend CoroutineScope.() -> BodyResult<CountLimitBean> = { getLimitCount() }
internal fun getLimitCountOnFinally() = LimitCountDone
internal fun addMsgCollectionBody(title: String, question: String, answer: String): suspend CoroutineScope.() -> NoBodyResult = { addMsgCollectionRequest(title, question, answer) }
internal fun addMsgCollectionOnFinally() = AddMsgCollectionDone
internal fun getAssistantsByTypeBody(id: Int): suspend CoroutineScope.() -> BodyResult<ToolBean> = { getAssistantsByTypeRequest(id) }
internal fun getAssistantsByTypeOnFinally() = GetAssistantsByTypeDone
internal fun invitedUserBody(inviteCode: String): suspend CoroutineScope.() -> NoBodyResult = { invitedUserRequest(inviteCode) }
internal fun invitedUserOnFinally() = invitedUserFinishedCallback

/** The stream state goes into Ref holders that the listener and its printer thread share. */
internal fun sendAiCreateListener(
    isStop: Boolean, viewModel: TabOneViewModel, isStart: Boolean, stopAll: Boolean, resultMsg: String, resultCode: Int,
    answer: String, tmpStr: String, sensitive: Boolean, content: String, strArray: MutableList<String>, bean: StreamTextBean
) = AiCreateEventListener(
    Ref.BooleanRef().apply { element = isStop }, viewModel, Ref.BooleanRef().apply { element = isStart },
    Ref.BooleanRef().apply { element = stopAll }, Ref.ObjectRef<String>().apply { element = resultMsg },
    Ref.IntRef().apply { element = resultCode }, Ref.ObjectRef<String>().apply { element = answer },
    Ref.ObjectRef<String>().apply { element = tmpStr }, Ref.BooleanRef().apply { element = sensitive },
    content, strArray, bean
)

/**
 * Builds a ChannelWordLoader with this request and the context, then invokes it through its
 * operator invoke and returns that result; the next two lines do the same with WordLoader and
 * Type2WordLoader.
 */
internal fun Request.getChannelWordTask(context: Context) = ChannelWordLoader(this, context)()
internal fun Request.getWordTask(context: Context) = WordLoader(this, context)()
internal fun Request.getType2WordTask(context: Context) = Type2WordLoader(this, context)()
