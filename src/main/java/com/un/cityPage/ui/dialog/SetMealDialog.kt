/*
 * Shows a dialog for creating or editing a set meal, with fields prefilled from the optional meal.
 * The user picks an image and types a title, introduction and two prices. Confirm builds a new
 * SetMeal from the binding values, passes it to onSubmit and then dismisses. Prices are stored as
 * cent strings in the model but shown and typed as decimals.
 */
package com.un.cityPage.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import com.un.base.utils.MoneyInputFilter
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.checkUtils.isNotEmpty
import com.un.base.utils.checkUtils.itemCheck
import com.un.cityPage.R
import com.un.cityPage.databinding.CityDialogSetMealBinding
import com.un.cityPage.http.bean.SetMeal
import com.un.formCheck.check
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

class SetMealDialog(
    private val meal: SetMeal?,
    val onSubmit: (meal: SetMeal) -> Unit
) : BaseDialogFragment<CityDialogSetMealBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.city_dialog_set_meal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless dim style is in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Resizes the window when the soft keyboard opens, so the text and price fields are not
        // covered.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun initData() {

    }

    override fun initView() {
        onClick(ui.ivAdd) {
            TakePhotoUtil.takePhotoZIP(requireActivity(), 1) {
                // The chosen photo's path replaces the image binding, which confirm later reads as
                // the meal url.
                ui.setImage(it.path)
            }
        }
        ui.setImage(meal?.url)
        ui.setTitle(meal?.title ?: "")
        ui.setIntroduce(meal?.text ?: "")
        // prices are stored in cents
        ui.setPresentPrice(meal?.presentPrice?.let {
            ((it.toDouble()) / 100).toString()
        } ?: "")
        // Cents become a decimal string, so "1250" shows as "12.5"; a non-numeric stored price
        // would throw here.
        ui.setOriginalPrice(meal?.originalPrice?.let {
            (it.toDouble() / 100).toString()
        } ?: "")
        // In cents the 99999.0 cap is 9999900, which still fits the Int conversion at submit.
        ui.etPresentPrice.filters = arrayOf(MoneyInputFilter().apply {
            setMaxValue(99999.0)
        })
        ui.etOriginalPrice.filters = arrayOf(MoneyInputFilter().apply {
            setMaxValue(99999.0)
        })
        onClick(ui.tvCancel) {
            dismiss()
        }
        // The submit block is passed to check together with non-empty rules on the image, title
        // and both prices, and the !! reads below rely on those rules.
        onClick(ui.tvConfirm) {
            check(
                itemCheck { ui.image }.isNotEmpty("请选择图片"),
                itemCheck { ui.title }.isNotEmpty("请输入标题"),
                itemCheck { ui.presentPrice }.isNotEmpty("请输入现价"),
                itemCheck { ui.originalPrice }.isNotEmpty("请输入原价"),
            ) {
                // Decimals go back to cents, so "0.29" times 100 gives 28.999999999999996, which
                // Math.round turns into 29 and sends as "29".
                onSubmit(
                    SetMeal(
                        url = ui.image!!,
                        title = ui.title!!,
                        text = ui.introduce,
                        presentPrice = Math.round(ui.presentPrice!!.toDouble() * 100).toInt().toString(),
                        originalPrice = if (ui.originalPrice!!.isNotEmpty()) {
                            Math.round(ui.originalPrice!!.toDouble() * 100).toInt().toString()
                        } else {
                            null
                        },
                    )
                )
                dismiss()
            }
        }
    }

    companion object
}
