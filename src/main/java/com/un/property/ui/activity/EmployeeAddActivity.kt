/*
 * Hosts the employee navigation graph: if the intent carries an "employee" parcelable,
 * employee_nav_modify starts with it as an argument, otherwise plain employee_nav is loaded.
 */
package com.un.property.ui.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivityEmployeeAddBinding
import com.un.property.entity.data.EmployeeBeanData

class EmployeeAddActivity : BaseActivity<ActivityEmployeeAddBinding>() {
    /**
     * Set in initView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var controller: NavController
    private var employeeData : EmployeeBeanData? = null

    override fun setLayoutId(): Int = R.layout.activity_employee_add

    override fun initView() {
        employeeData = intent.getParcelableExtra("employee")

        controller = Navigation.findNavController(this, R.id.employee_nav_host_fragment)
        // The let block returns Unit from setGraph, so the elvis branch runs only when no employee
        // was passed.
        employeeData?.let {
            val bundle = Bundle()
            bundle.putParcelable("employee", employeeData)
            controller.setGraph(R.xml.employee_nav_modify, bundle)
        } ?: controller.setGraph(R.xml.employee_nav)
    }

    override fun initData() {
    }

    /**
     * Up presses pop the controller's back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        return controller.navigateUp()
    }
}
