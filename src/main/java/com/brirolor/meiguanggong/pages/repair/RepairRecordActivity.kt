/*
 * Shows the list of repair records and opens the detail screen for the record that is tapped.
 * initData subscribes to the view model's mRepairRecordList, registers the click handler, and then
 * calls getRepairList. Each list the view model emits replaces listRepair and builds a new adapter
 * for it. The tapped record is passed to RepairRecordDetailActivity under the "repairdata" key,
 * which is the key that screen reads.
 */
package com.brirolor.meiguanggong.pages.repair

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.RepairRecordData
import com.brirolor.meiguanggong.databinding.ActivityRepairRecordBinding
import com.brirolor.meiguanggong.widgets.SpacesItemDecoration
import com.un.mvvm.ui.BaseActivity

class RepairRecordActivity : BaseActivity<ActivityRepairRecordBinding>() {

    /**
     * Because this is lazy, viewModelProvider is first used in initData and not while the activity
     * is being constructed.
     */
    private val viewModelLazy:Lazy<RepairRecordViewModel> = lazy { viewModelProvider.get(RepairRecordViewModel::class.java) }
    private val getRepairViewModel get() = viewModelLazy.value

    lateinit var listRepair:List<RepairRecordData>
    lateinit var madapter: RepairRecordAdapter

    override fun initData() {
        getRepairViewModel.mRepairRecordList.observe(this@RepairRecordActivity){
            // listRepair and the adapter get the same list, so a click position maps to the row
            // that was tapped.
            listRepair = it
            madapter = RepairRecordAdapter(this@RepairRecordActivity,it)
            ui.recycler?.apply {
                setHasFixedSize(true)
                addItemDecoration(SpacesItemDecoration(0))
                layoutManager = LinearLayoutManager(
                    this@RepairRecordActivity
                ).apply { orientation =RecyclerView.VERTICAL }
                adapter = madapter
            }
        }
        ui.recycler.setOnItemClickListener { _, position ->
            val intent = Intent(this@RepairRecordActivity,RepairRecordDetailActivity::class.java)
            // The record is sent as a serializable extra, and the detail screen casts it back to
            // RepairRecordData.
            intent.putExtra("repairdata",listRepair[position])
            startActivity(intent)
        }
        // The request starts only after the observer is attached, so its result is delivered to
        // that observer.
        getRepairViewModel.getRepairList()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_repair_record
    }

    override fun initView() {
    }
}
