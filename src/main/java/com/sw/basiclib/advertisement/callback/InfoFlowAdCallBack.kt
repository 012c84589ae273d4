/*
 * Info-flow ad listener with only the base show and close hooks.
 */
package com.sw.basiclib.advertisement.callback

interface InfoFlowAdCallBack : BaseAdCallBack
