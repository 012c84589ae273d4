/*
 * Shows the three steps of the review reward, with null as the second button text.
 */
package com.sw.chatgpt.core.user.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog

class ReceptionCourseDialog : BaseAlertDialog("好评教程", "1. 点击“去好评”打开应用市场<br/>2. 给本应用五星好评并写下评价<br/>3. 停留5秒后返回本应用领取次数", "我知道了", null)
