/*
 * Checks a withdrawal amount against the user's cash and, if it passes, sends the request through
 * the repository and publishes the outcome in withdrawResult; each rejection shows a toast.
 */
package norsaria.shopuser.mobileapp.ui.withdraw

import kotlinx.coroutines.flow.single
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.util.TsUtil

internal suspend fun requestWithdraw(cost:String, viewModel: WithdrawViewModel,
                                     bankName:String,accountNum:String,accountOwner:String,
                                     memo:String) {
    // Text that is not a whole number becomes -1, so the check below rejects it.
    val costInt=try{
        cost.toInt()
    }catch (e:Exception){
        -1
    }
    //금액이 입력안되면
    if(costInt<=0) {
        //유저 알림
        viewModel.event(AppEvent.Toast(viewModel.context.getString(R.string.please_input_cost)))
        return
    }

    //보유캐시
    if(viewModel.moneyInfo.withdrawable_money > viewModel.moneyInfo.driver_money-costInt){
        val remain=viewModel.moneyInfo.withdrawable_money
        viewModel.event(AppEvent.Toast("보유 캐시는 ${TsUtil.formatMoney(remain)}원 이상 남아있어야합니다."))
        return
    }

    if(viewModel.moneyInfo.driver_money>=costInt) {

        //loading 처리
        viewModel.withdrawResult.value = ResultApi.Loading()

        // single() waits for the flow's one result and throws if the flow emits none or more than
        // one.
        val result = viewModel.repository.setWithdraw(
            viewModel.getLoginKey(),
            bankName,
            accountNum,
            accountOwner,
            costInt,
            memo
        ).single()

        viewModel.withdrawResult.value = result

    }else {
        viewModel.event(AppEvent.Toast("금액이 부족합니다."))
    }

}
