/*
 * Shows an employee edit form: it takes an employee from the fragment arguments or builds a
 * default one, binds it to the layout, styles the field labels with a red asterisk, and wires
 * buttons to other screens. The avatar view first loads a fixed image, which is replaced by the
 * image returned from a photo-detection route. Saving checks the password and name held in
 * employee before asking EmployeeModifyViewModel to save, then finishes the host activity with
 * result code 12.
 */
package com.un.property.ui.activity

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.mvvm.ui.util.startUrlActivity
import com.un.property.R
import com.un.property.databinding.FragmentEmployeeModifyBinding
import com.un.property.entity.data.EmployeeBeanData
import com.un.property.ui.widget.VerticalAlignTextSpan
import com.un.property.vm.EmployeeModifyViewModel
import com.un.utils_.sp
import com.un.utils_.toast
import java.util.regex.Pattern

class EmpoyeeModifyFragment : BaseFragment<FragmentEmployeeModifyBinding>() {
    val employeeViewModel: EmployeeModifyViewModel by lazy {
        viewModelProvider.get(EmployeeModifyViewModel::class.java)
    }

    /**
     * Set in initView before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var employee: EmployeeBeanData

    override fun setLayoutId(): Int {
        return R.layout.fragment_employee_modify
    }

    override fun initData() {
        ui.editable = false
    }

    override fun initView() {
        // With an employee argument, that record is edited and the back button is hidden; without
        // one, a new bean is filled with a default mobile and account.
        val argumentEmployee = arguments?.getParcelable<EmployeeBeanData>("employee")
        if (argumentEmployee != null) {
            employee = argumentEmployee
            ui.btnPre.visibility = View.GONE
        } else {
            employee = EmployeeBeanData().apply {
                mobile = "13000000000"
            }
            employee.account = "13000000000"
        }

        ui.employee = employee

        //账号
        ui.tvHintMobile.text = SpannableStringBuilder().apply {
            append("账号")
                .append("*", ForegroundColorSpan(Color.parseColor("#DB5343")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(
                    "（用该账号登录app后可管理物业内部功能）",
                    AbsoluteSizeSpan(12.sp.toInt(), false),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            // The span indices point at the asterisk: "账号" is two characters, so the asterisk runs
            // from 2 until 3, and the indices must change if the label text changes.
            setSpan(VerticalAlignTextSpan(14.sp.toInt()), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        //用户密码
        ui.tvHintPwd.text = SpannableStringBuilder().apply {
            append("用户密码")
                .append("*", ForegroundColorSpan(Color.parseColor("#DB5343")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(
                    "（即示例app中的用户密码）",
                    AbsoluteSizeSpan(12.sp.toInt(), false),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            // The four-character label puts the asterisk at index 4.
            setSpan(VerticalAlignTextSpan(14.sp.toInt()), 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        //真实姓名
        ui.tvHintName.text = SpannableStringBuilder().apply {
            append("真实姓名")
                .append("*", ForegroundColorSpan(Color.parseColor("#DB5343")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(VerticalAlignTextSpan(14.sp.toInt()), 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        //负责区域/职务
        ui.tvHintRegion.text = SpannableStringBuilder().apply {
            append("负责区域/职务")
                .append("*", ForegroundColorSpan(Color.parseColor("#DB5343")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Seven characters come before the asterisk here, so the span covers 7 until 8.
            setSpan(VerticalAlignTextSpan(14.sp.toInt()), 7, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // NavigateUpClickHandler looks up the NavController from this button, so the button needs
        // a navigation host above it.
        ui.btnPre.onClick(NavigateUpClickHandler)
        ui.ivRegion.onClick {
            startActivity(EmployeeModifyPermissionAndJobActivity::class.java)
        }
        ui.ivReplaceAccount.onClick {
            startActivity(ModifyAccountCheckSmsActivity::class.java)
        }
        ui.ivResetPassword.onClick {
            startActivity(ResetPasswordCheckSmsActivity::class.java)
        }

        val ivTakePhoto = ui.ivTakePhoto

        Glide.with(ivTakePhoto)
            .asBitmap()
            .placeholder(R.drawable.ic_take_photo)
            .circleCrop()
            .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201808%2F20%2F20180820222903_ntowb.jpg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1624434263&t=9ce73b32274cb673f6c2cc28b8a7fce5")
            .into(ivTakePhoto)

        ivTakePhoto.onClick {
            // On RESULT_OK the avatar extra replaces the image, using the same circle crop and
            // placeholder as the first load.
            startUrlActivity("/detectPhoto?isResult=true") { result, data ->
                if (result == Activity.RESULT_OK) {
                    val strs = data?.getStringExtra("avatar")

                    Glide.with(ivTakePhoto)
                        .asBitmap()
                        .placeholder(R.drawable.ic_take_photo)
                        .circleCrop()
                        .load(strs)
                        .into(ivTakePhoto)
                }
            }
        }
        ui.btnSave.onClick {
            // The null check must come first because Pattern.matcher rejects null input.
            if (employee.password == null) {
                "请输入密码".toast(requireContext())
                return@onClick
            }
            // The lookaheads require at least one digit, one lowercase letter and one uppercase
            // letter, and a length of 8 to 16: "Abcdef12" passes, while "abcdef12" fails because
            // it has no uppercase letter.
            val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(.{8,16})$")
            val matches = pattern.matcher(employee.password)
            if (!matches.matches()) {
                "密码长度8~16位，必须包括大小写字母和数字".toast(requireContext())
                return@onClick
            }
            if (employee.name == null) {
                "真实姓名不能为空".toast(requireContext())
                return@onClick
            }
            // After the save result arrives, the host activity, if present, gets result code 12
            // and closes.
            employeeViewModel.saveEmployeeInfo().observe(this@EmpoyeeModifyFragment) {
                lifecycleActivity?.also {
                    it.setResult(12)
                    it.finish()
                }
            }
        }
    }
}
