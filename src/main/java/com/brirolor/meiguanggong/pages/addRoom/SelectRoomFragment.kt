/*
 * Lets the user pick a building ("dong"), unit and room inside one community, either by typing
 * into three text fields or by tapping items in three five-column grids. It then resolves the
 * typed names against the fetched structure tree and navigates on. fetchStructure fills
 * structureList and the dong grid. loadCache restores an earlier selection and replays sign clicks
 * to rebuild the lower levels. Each sign icon's rotation is the open flag for its grid (0 closed,
 * 90 open). Text watchers narrow the "All" lists, and adapter callbacks write the tapped name and
 * prepare the next level.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.brirolor.meiguanggong.bean.UNServiceCommunityStructure
import com.brirolor.meiguanggong.pages.addRoom.CoBean.StructureType
import com.brirolor.meiguanggong.pages.addRoom.RVSelectRoomAdapter.ClickCallback
import com.brirolor.meiguanggong.util.ObjectToOrFromFileUtil
import com.brirolor.meiguanggong.widgets.addRoom.PopRoomNotExistDialog
import com.un.base.utils.resString
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import java.io.File

/**
 * One onClick handles the back arrow, the three sign icons, the question text, the next button and
 * the retry text.
 */
class SelectRoomFragment : Fragment(), View.OnClickListener {

    /**
     * The community and area fields are assigned only from the "community_structure" argument in
     * onCreateView. They are copied into the saved HouseVerifyData and the outgoing
     * AddStructureInfo.
     */
    private lateinit var coId: String
    private lateinit var coName: String
    private lateinit var areaId: String
    private lateinit var areaName: String
    private lateinit var dongEdit: EditText
    private lateinit var dongRecycler: RecyclerView
    private lateinit var dongSign: ImageView
    /**
     * A one-shot flag shared by all three text watchers. An adapter click sets it just before
     * writing the field. The next afterTextChanged on any field consumes it and skips filtering,
     * so the grid that click just closed stays closed.
     */
    private var skipTextChange = false
    private lateinit var tryRequest: TextView
    /**
     * Created or restored by loadCache, filled in by selectRoomNextStep and written back by
     * saveCache.
     */
    private var houseVerifyData: HouseVerifyData? = null
    /**
     * The building, unit and room tree from fetchStructure. It is null until a successful fetch,
     * and every list rebuild returns early while it is null.
     */
    private var structureList: List<UNServiceCommunityStructure>? = null
    private var dongAdapter: RVSelectRoomAdapter? = null
    private var unitAdapter: RVSelectRoomAdapter? = null
    private var roomAdapter: RVSelectRoomAdapter? = null
    private lateinit var unitEdit: EditText
    private lateinit var unitRecycler: RecyclerView
    private lateinit var unitSign: ImageView
    private lateinit var roomEdit: EditText
    private lateinit var roomRecycler: RecyclerView
    private lateinit var roomSign: ImageView
    /**
     * The current selection's ids and names. Cached data restores them, adapter taps set them, and
     * selectRoomNextStep overwrites them from the tree. The names also decide which rebuilt beans
     * get isSelected.
     */
    private var buildId: String? = null
    private var unitId: String? = null
    private var buildName: String? = null
    private var unitName: String? = null
    private var roomId: String? = null
    private var roomName: String? = null

    /**
     * Each level keeps a pair of lists. The *Beans list is handed to that level's adapter for
     * display, and the *AllBeans list holds every item under the current parent. Filters copy
     * matches from All into the displayed list, and both hold the same CoBean objects, so a
     * selection mark set by a filter shows in both.
     */
    private val dongBeans = mutableListOf<CoBean>()
    private val dongAllBeans = mutableListOf<CoBean>()
    private val unitBeans = mutableListOf<CoBean>()
    private val unitAllBeans = mutableListOf<CoBean>()
    private val roomBeans = mutableListOf<CoBean>()
    private val roomAllBeans = mutableListOf<CoBean>()

    companion object {
        // Column count used by all three GridLayoutManagers.
        const val Grid_Size = 5
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fetch starts before bindViews runs. The callback touches tryRequest and dongSign,
        // which bindViews assigns.
        val root = inflater.inflate(R.layout.fragment_select_room_layout, container, false)
        val info = arguments?.getParcelable<AddStructureInfo>("community_structure")
        // Without the argument only a toast is shown: no fetch is made and the community and area
        // fields stay unassigned.
        if (info == null) ToastUtil.show(requireContext(), R.string.happen_error_to_back.resString()) else {
            coId = info.coId
            coName = info.coName
            areaId = info.areaId
            areaName = info.areaName
            fetchStructure(coId)
        }
        bindViews(root)
        return root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_room_back -> {
                hideKeyboard()
                Navigation.findNavController(v).popBackStack()
            }

            R.id.select_room_dong_sign -> {
                // Rotation 0 means the grid is closed. Opening rebuilds the dong beans from
                // structureList and marks the one whose name equals buildName. It then shows this
                // grid and closes the unit and room grids.
                if (dongSign.rotation == 0f) {
                    dongBeans.clear()
                    dongAllBeans.clear()
                    // With no tree yet, the lists are left cleared and the icon is not rotated, so
                    // the grid stays closed.
                    val structures = structureList ?: return
                    dongSign.rotation = 90f

                    structures.forEach {
                        val dong = CoBean()
                        dong.beanId = it.buildId
                        dong.beanName = it.buildName
                        dong.structureType = StructureType.DONG
                        // For example, if the cached buildName is "3", the bean named "3" is drawn
                        // as selected.
                        if (it.buildName == buildName) dong.isSelected = true
                        dongBeans.add(dong)
                        dongAllBeans.add(dong)
                    }
                    dongAdapter?.notifyDataSetChanged()
                    dongRecycler.isVisible = true
                    hideUnitList()
                    hideRoomList()
                } else {
                    dongRecycler.isGone = true
                    dongSign.rotation = 0f

                }
            }

            R.id.select_room_unit_sign -> {
                // Opening the unit grid needs some text in the dong field. It checks the field
                // text, not buildId.
                val dongVal = dongEdit.text.toString()
                if (dongVal.isEmpty()) {
                    ToastUtil.show(requireContext(),R.string.please_select_dong_first.resString())
                    return
                }
                if (unitSign.rotation == 0f) {
                    val structures = structureList ?: return
                    unitBeans.clear()
                    unitAllBeans.clear()
                    unitSign.rotation = 90f

                    for (structure in structures) {
                        // The building is matched by exact name against the dong field. Only the
                        // first match is used because of the break below.
                        if (structure.buildName == dongEdit.text.toString()) {
                            val units = structure.unitTreeDtoList
                            // This return leaves onClick entirely, so no unit grid is shown for a
                            // building without units.
                            if (units.isNullOrEmpty()) return

                            units.forEach {
                                val unit = CoBean()
                                unit.beanId = it.unitId
                                unit.beanName = it.unitName
                                unit.structureType = StructureType.UNIT
                                if (it.unitName == unitName) unit.isSelected = true
                                unitBeans.add(unit)
                                unitAllBeans.add(unit)
                            }
                            unitAdapter?.notifyDataSetChanged()
                            unitRecycler.isVisible = true
                            hideDongList()
                            hideRoomList()
                            break
                        }
                    }

                } else {
                    unitRecycler.isGone = true
                    unitSign.rotation = 0f
                }
            }

            R.id.select_room_room_sign -> {
                // Opening the room grid needs text in the unit field; the check reads unitEdit.
                val currentDong = unitEdit.text.toString()
                if (currentDong.isEmpty()) {
                    ToastUtil.show(requireContext(),R.string.please_select_unit_first.resString())
                    return
                }
                if (roomSign.rotation == 0f) {
                    val structures = structureList ?: return
                    roomBeans.clear()
                    roomAllBeans.clear()
                    roomSign.rotation = 90f

                    // Walks building by dong-field text, then unit by unit-field text. The break
                    // at 181 leaves the building loop. The break at 185 leaves only the unit loop,
                    // so later buildings with the same name are still checked.
                    for (structureItem in structures) {
                        if (structureItem.buildName == dongEdit.text.toString()) {
                            val units = structureItem.unitTreeDtoList
                            if (units.isNullOrEmpty()) break
                            for (unit in units) {
                                if (unit.unitName == unitEdit.text.toString()) {
                                    val roomDtoList = unit.roomTreeDtoList
                                    if (roomDtoList.isNullOrEmpty()) break
                                    roomDtoList.forEach {
                                        val room = CoBean()
                                        room.structureType = StructureType.ROOM
                                        room.beanId = it.roomId
                                        room.beanName = it.roomName
                                        if (it.roomName == roomName) room.isSelected = true
                                        roomBeans.add(room)
                                        roomAllBeans.add(room)
                                    }
                                    roomAdapter?.notifyDataSetChanged()
                                    roomRecycler.isVisible = true
                                    hideDongList()
                                    hideUnitList()
                                    break
                                }

                            }
                        }

                    }

                } else {
                    roomRecycler.isGone = true
                    roomSign.rotation = 0f
                }
            }

            R.id.select_room_question -> {
                ToastUtil.show(requireContext(), R.string.no_room_contact_wuye.resString())
            }

            R.id.select_room_next -> {
                selectRoomNextStep()
            }

            // Retries the fetch with the same coId after an error made the retry text visible.
            R.id.select_room_try_request -> {
                fetchStructure(coId)
            }
        }
    }

    /**
     * Loads the community tree through AddRoomModel. On success it hides the retry text, stores
     * the list and rebuilds the dong beans without selection marks. It then calls
     * dongSign.performClick(), which opens the grid and rebuilds again with marks if it was
     * closed, or closes it if a filter had already set rotation 90. On error it toasts the message
     * and shows the retry text.
     */
    private fun fetchStructure(coId: String) {
        AddRoomModel().fetchCommunityStructure(coId, object : AddRoomModel.CommunityStructureInterface {
            override fun communityStructureCallback(
                errorMsg: String?,
                communityStructureList: MutableList<UNServiceCommunityStructure>?
            ) {
                if (errorMsg == null) {
                    tryRequest.isGone = true
                    structureList = communityStructureList
                    // A success with a null list only clears structureList; the dong lists are
                    // left as they were.
                    communityStructureList?.apply {
                        dongBeans.clear()
                        dongAllBeans.clear()
                        forEach {
                            val dong = CoBean()
                            dong.beanId = it.buildId
                            dong.beanName = it.buildName
                            dong.structureType = StructureType.DONG
                            dongBeans.add(dong)
                            dongAllBeans.add(dong)
                        }
                        dongAdapter?.notifyDataSetChanged()
                        dongSign.performClick()
                    }
                } else {
                    ToastUtil.show(context,errorMsg)
                    tryRequest.isVisible=true
                }
            }
        })
    }

    private fun hideKeyboard() {
        // Hides the soft keyboard using the decor view's window token. peekDecorView can return
        // null before the decor exists, hence the let guard.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = requireActivity().window.peekDecorView()
        view?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * The hide helpers both hide a grid and reset its rotation to 0, so the next tap on that sign
     * takes the opening branch.
     */
    private fun hideUnitList() {
        unitRecycler.isGone = true
        unitSign.rotation = 0f
    }

    private fun hideRoomList() {
        roomRecycler.isGone = true
        roomSign.rotation = 0f
    }

    private fun hideDongList() {
        dongRecycler.isGone = true
        dongSign.rotation = 0f
    }

    /**
     * Looks up every view and wires the listeners. Adapters and text watchers are attached before
     * loadCache, so restored text goes through the watchers and filters. The sign icons only get
     * their click listener at the end, after loadCache is called.
     */
    private fun bindViews(view: View) {
        view.findViewById<ImageView>(R.id.select_room_back)!!.setOnClickListener(this)

        dongEdit = view.findViewById<EditText>(R.id.select_room_dong_edit)!!
        dongRecycler = view.findViewById<RecyclerView>(R.id.select_room_dong_recycler)!!
        dongSign = view.findViewById<ImageView>(R.id.select_room_dong_sign)!!

        unitEdit = view.findViewById<EditText>(R.id.select_room_unit_edit)!!
        unitRecycler = view.findViewById<RecyclerView>(R.id.select_room_unit_recycler)!!
        unitSign = view.findViewById<ImageView>(R.id.select_room_unit_sign)!!

        roomEdit = view.findViewById<EditText>(R.id.select_room_room_edit)!!
        roomRecycler = view.findViewById<RecyclerView>(R.id.select_room_room_recycler)!!
        roomSign = view.findViewById<ImageView>(R.id.select_room_room_sign)!!

        tryRequest = view.findViewById<TextView>(R.id.select_room_try_request)!!
        tryRequest.setOnClickListener(this)

        setupAdapters()
        addTextWatchers()
        loadCache()

        view.findViewById<TextView>(R.id.select_room_next)!!.setOnClickListener(this)
        view.findViewById<TextView>(R.id.select_room_question)!!.setOnClickListener(this)
        dongSign.setOnClickListener(this)
        unitSign.setOnClickListener(this)
        roomSign.setOnClickListener(this)
    }

    /**
     * Reads a saved HouseVerifyData from cacheDir() through AddRoomModel, passing
     * AddRoomActivity.isReAdd, and applies it on the UI thread. Ids and names are copied, and each
     * non-null name is written into its field. Because skipTextChange is false here, each write
     * runs that level's filter. For unit and room the sign click is then replayed to rebuild those
     * lists from the tree; the dong level is not replayed.
     */
    private fun loadCache() {
        AddRoomModel().fetchCacheData(cacheDir(), object : AddRoomModel.RoomVerifyDataInterface {
            override fun roomVerifyDataCallback(houseVerifyData: HouseVerifyData?) {
                requireActivity().runOnUiThread {
                    this@SelectRoomFragment.houseVerifyData = houseVerifyData
                    houseVerifyData?.let { data ->
                        buildId = data.buildId
                        buildName = data.buildName
                        unitId = data.unitId
                        unitName = data.unitName
                        roomId = data.roomId
                        roomName = data.roomName
                        XLogUtils.d("dongName=$buildName;unitName=$unitName;roomName=$roomName")
                        if (buildName != null) {
                            dongEdit.setText(buildName)
                        }
                        if (unitName != null) {
                            unitEdit.setText(unitName)
                            unitSign.performClick()
                        }
                        if (roomName != null) {
                            roomEdit.setText(roomName)
                            roomSign.performClick()

                        }
                    }

                }

            }
        }, AddRoomActivity.isReAdd)
    }

    /**
     * Validates and submits the selection. It needs a non-empty tree and non-empty trimmed text in
     * all three fields. It then walks the tree by exact name: the first building named like the
     * dong field, then its first matching unit, then that unit's first matching room. For example,
     * dong "3", unit "2" and room "1201" set ok only when room "1201" exists under unit "2" of
     * building "3".
     */
    fun selectRoomNextStep() {
        val structures = structureList
        if (structures.isNullOrEmpty()) {
            ToastUtil.show(requireContext(),R.string.no_community_struct.resString())
            return
        }
        val dong = dongEdit.text.toString().trim()
        val unit = unitEdit.text.toString().trim()
        val room = roomEdit.text.toString().trim()
        if (dong.isEmpty()) {
            ToastUtil.show(requireContext(),R.string.please_select_build.resString())
            return
        }
        if (unit.isEmpty()) {
            ToastUtil.show(requireContext(),R.string.please_select_unit.resString())
            return
        }
        if (room.isEmpty()) {
            ToastUtil.show(requireContext(),R.string.please_select_room.resString())
            return
        }
        // ok is set only at the innermost match, so ids left over from the cache or earlier taps
        // cannot pass the check on their own. buildId and unitId are overwritten as soon as their
        // level matches, even when a deeper level fails.
        var ok = false
        structures.firstOrNull { it.buildName == dong }?.let { structure ->
            buildId = structure.buildId
            buildName = structure.buildName
            structure.unitTreeDtoList?.takeIf { it.isNotEmpty() }?.let { unitList ->
                unitList.firstOrNull { it.unitName == unit }?.let { unitNode ->
                    unitId = unitNode.unitId
                    unitName = unitNode.unitName
                    unitNode.roomTreeDtoList?.takeIf { it.isNotEmpty() }?.let {
                        it.firstOrNull { rm -> rm.roomName == room }?.let { rm ->
                            roomId = rm.roomId
                            roomName = rm.roomName
                            ok = true
                        }
                    }
                }
            }
        }
        // Any failed lookup, or an empty id on a matched node, shows PopRoomNotExistDialog and
        // stays on this screen.
        if (!ok || buildId.isNullOrEmpty() || unitId.isNullOrEmpty() || roomId.isNullOrEmpty()) {
            PopRoomNotExistDialog().show(
                childFragmentManager,
                PopRoomNotExistDialog::class.simpleName
            )
            return
        }
        // Cached data is updated in place, so fields this screen does not set keep their restored
        // values.
        if (houseVerifyData == null) houseVerifyData = HouseVerifyData()
        houseVerifyData?.apply {
            this.areaId = this@SelectRoomFragment.areaId
            this.areaName = this@SelectRoomFragment.areaName
            this.coId = this@SelectRoomFragment.coId
            this.coName = this@SelectRoomFragment.coName
            this.buildId = this@SelectRoomFragment.buildId
            this.buildName = this@SelectRoomFragment.buildName
            this.unitId = this@SelectRoomFragment.unitId
            this.unitName = this@SelectRoomFragment.unitName
            this.roomId = this@SelectRoomFragment.roomId
            this.roomName = this@SelectRoomFragment.roomName
        }
        // The cache is written only when not re-adding. loadCache also passes the same isReAdd
        // flag to the model.
        if (!AddRoomActivity.isReAdd) {
            saveCache(houseVerifyData)
        }
        val bundle = Bundle()
        // The !! uses hold here: the ids were just checked non-empty, and ok means each name
        // equals non-empty field text.
        val info1=AddStructureInfo(
            coId,
            coName,
            areaId,
            areaName,
            buildId!!,
            buildName!!,
            unitId!!,
            unitName!!,
            roomId!!,
            roomName!!
        )
        // Uses the same "community_structure" key that onCreateView reads, now with the full
        // building, unit and room data.
        bundle.putParcelable("community_structure", info1)
        Navigation.findNavController(requireView()).navigate(R.id.action_room_to_info, bundle)
    }

    /**
     * Writes the data to AddRoomCache.txt in cacheDir() on a new thread, so the UI thread does not
     * wait for file I/O. Null data writes nothing.
     */
    private fun saveCache(data: HouseVerifyData?) {
        Thread {
            if (data != null) {
                val path = cacheDir() + File.separator + "AddRoomCache.txt"
                ObjectToOrFromFileUtil.writeObjectToFile(path, data)
            }
        }.start()
    }

    private fun cacheDir(): String {
        // Uses the app's external files directory when external storage is mounted, otherwise
        // internal filesDir. loadCache reads from the same directory choice, so a read and a write
        // use the same place while the storage state is unchanged.
        return if (Environment.getExternalStorageState()
            == Environment.MEDIA_MOUNTED
        ) requireContext().getExternalFilesDir(null)!!.absolutePath else requireContext().filesDir.absolutePath
    }

    /**
     * Each field re-filters its own level after every edit. An adapter tap sets skipTextChange,
     * closes its grid with performClick, then calls setText; that setText fires afterTextChanged
     * once and consumes the flag instead of filtering.
     */
    private fun addTextWatchers() {
        dongEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (skipTextChange) {
                    // This flips the flag from true back to false, so only one change is skipped.
                    skipTextChange = !skipTextChange
                    return
                }
                filterDongs(s.toString().trim())
            }
        })
        unitEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (skipTextChange) {
                    skipTextChange = !skipTextChange
                    return
                }
                filterUnits(s.toString().trim())
            }
        })
        roomEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (skipTextChange) {
                    skipTextChange = !skipTextChange
                    return
                }
                filterRooms(s.toString().trim())
            }
        })
    }

    /**
     * Opens the dong level (rotation 90) and keeps beans whose name contains the text. Empty text
     * matches every name, so clearing the field shows everything. For example, names "1", "2" and
     * "11" with text "1" keep "1" and "11". A bean named like buildName gets isSelected; existing
     * marks are never cleared. With no match the grid is hidden.
     */
    private fun filterDongs(text: String) {
        dongSign.rotation = 90f
        val filtered = ArrayList<CoBean>()
        dongAllBeans.forEach {
            val name = it.beanName ?: return@forEach
            if (name.contains(text)) {
                if (name == buildName) it.isSelected = true
                filtered.add(it)
            }
        }
        if (filtered.isNotEmpty()) {
            dongRecycler.visibility = View.VISIBLE
            dongBeans.clear()
            filtered.forEach { dongBeans.add(it) }
            dongAdapter?.notifyDataSetChanged()
        } else dongRecycler.isGone = true
    }

    /**
     * Same filtering as filterDongs, over the unit beans of the current building, marking the one
     * named like unitName.
     */
    private fun filterUnits(text: String) {
        unitSign.rotation = 90f
        val filtered = ArrayList<CoBean>()
        unitAllBeans.forEach {
            val name = it.beanName ?: return@forEach
            if (name.contains(text)) {
                if (name == unitName) it.isSelected = true
                filtered.add(it)
            }
        }
        if (filtered.isNotEmpty()) {
            unitRecycler.visibility = View.VISIBLE
            unitBeans.clear()
            filtered.forEach { unitBeans.add(it) }
            unitAdapter?.notifyDataSetChanged()
        } else unitRecycler.isGone = true
    }

    /**
     * Same filtering over the room beans of the current unit, marking the one named like roomName.
     */
    private fun filterRooms(text: String) {
        roomSign.rotation = 90f
        val filtered = ArrayList<CoBean>()
        roomAllBeans.forEach {
            val name = it.beanName ?: return@forEach
            if (name.contains(text)) {
                if (name == roomName) it.isSelected = true
                filtered.add(it)
            }
        }
        if (filtered.isNotEmpty()) {
            roomRecycler.visibility = View.VISIBLE
            roomBeans.clear()
            filtered.forEach { roomBeans.add(it) }
            roomAdapter?.notifyDataSetChanged()
        } else roomRecycler.isGone = true
        // If the dong and unit grids are both still visible after a room edit, all three grids are
        // closed.
        if (dongRecycler.isVisible && unitRecycler.isVisible) {
            hideDongList()
            hideUnitList()
            hideRoomList()
        }
    }

    /**
     * Builds the three adapters over the displayed lists and sets five-column grids.
     */
    private fun setupAdapters() {
        // A tapped building closes its grid without re-filtering, writes the name with the cursor
        // at the end of the trimmed text, and records buildName and buildId. It then rebuilds the
        // unit lists for the first building with that name and opens the unit grid if it is
        // closed. The unit field itself is not cleared.
        dongAdapter = RVSelectRoomAdapter(requireContext(), dongBeans, object : ClickCallback {
            override fun clickCallback(coBean: CoBean) {
                skipTextChange = true
                dongSign.performClick()
                dongEdit.setText(coBean.beanName)
                dongEdit.setSelection(dongEdit.text.toString().trim().length)
                buildName = coBean.beanName
                buildId = coBean.beanId

                structureList?.let {
                    unitBeans.clear()
                    unitAllBeans.clear()
                    it.firstOrNull { s -> s.buildName == coBean.beanName }?.let { structure ->
                        val units = structure.unitTreeDtoList
                        // This return leaves clickCallback, because let and firstOrNull take
                        // inline lambdas. A building without units therefore leaves the unit lists
                        // empty.
                        if (units.isNullOrEmpty()) return

                        units.forEach { u ->
                            val unit = CoBean()
                            unit.beanId = u.unitId
                            unit.beanName = u.unitName
                            unit.structureType = StructureType.UNIT
                            unitBeans.add(unit)
                            unitAllBeans.add(unit)
                        }

                        // The opening performClick rebuilds the unit lists again from the dong
                        // field, this time marking the unit named like unitName.
                        if (unitSign.rotation == 0f) {
                            unitSign.performClick()
                        }
                    }
                }
            }
        })
        dongRecycler.layoutManager = GridLayoutManager(context, Grid_Size)
        dongRecycler.adapter = dongAdapter


        // A tapped unit closes its grid, writes the name and records unitId and unitName. It then
        // rebuilds the room lists by matching the dong and unit field texts, and opens the room
        // grid if it is closed.
        unitAdapter = RVSelectRoomAdapter(requireContext(), unitBeans, object : ClickCallback {
            override fun clickCallback(coBean: CoBean) {
                skipTextChange = true
                unitSign.performClick()
                unitEdit.setText(coBean.beanName)
                unitEdit.setSelection(unitEdit.text.toString().trim().length)
                unitId = coBean.beanId
                unitName = coBean.beanName

                structureList?.let {
                    roomBeans.clear()
                    roomAllBeans.clear()
                    it.forEach { structureItem ->
                        if (structureItem.buildName == dongEdit.text.toString()) {
                            val units = structureItem.unitTreeDtoList
                            // This return leaves the whole callback, because forEach and let are
                            // inline; break at 587 leaves only the unit loop.
                            if (units.isNullOrEmpty()) return

                            for (unit in units) {
                                if (unit.unitName == unitEdit.text.toString()) {
                                    val roomDtoList = unit.roomTreeDtoList
                                    if (roomDtoList.isNullOrEmpty()) break
                                    roomDtoList.forEach { rv ->
                                        val roomBean = CoBean()
                                        roomBean.structureType = StructureType.ROOM
                                        roomBean.beanId = rv.roomId
                                        roomBean.beanName = rv.roomName
                                        roomBeans.add(roomBean)
                                        roomAllBeans.add(roomBean)
                                    }

                                    if (roomSign.rotation == 0f) {
                                        roomSign.performClick()
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        })
        unitRecycler.layoutManager = GridLayoutManager(context, Grid_Size)
        unitRecycler.adapter = unitAdapter

        // The room level has no child, so a tap only closes the grid, writes the field and records
        // roomId and roomName.
        roomAdapter = RVSelectRoomAdapter(requireContext(), roomBeans, object : ClickCallback {
            override fun clickCallback(coBean: CoBean) {
                skipTextChange = true
                roomSign.performClick()
                roomEdit.setText(coBean.beanName)
                roomEdit.setSelection(roomEdit.text.toString().trim().length)
                roomId = coBean.beanId
                roomName = coBean.beanName
            }
        })
        roomRecycler.layoutManager = GridLayoutManager(context, Grid_Size)
        roomRecycler.adapter=roomAdapter
    }

}
