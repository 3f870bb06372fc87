/*
 * Lists the user's frequent occupants and guardians and either manages them or lets the caller
 * pick from them. Each startActivity overload writes a mode and extras; initView reads them once,
 * builds two OccupierAdapter lists, hides whichever is not in use, and loadData asks the presenter
 * for the lists the mode needs. Ticks live in checkedCards, keyed by ID card number, and
 * applyChecks copies them onto every fresh list, so they survive the reloads that follow an add,
 * edit or delete. submit either posts the ticked beans on LiveDateBus or sends them to the
 * presenter, whose success callbacks close the screen.
 */
package com.mibenia.activity.personalCenter.regularOccupier;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.AddTongErrorDialog;
import com.mibenia.activity.dialog.EditorRegularOccupierErrorDialog;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.personalCenter.editorRegularOccupier.EditorRegularOccupierActivity;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 常用入住人 / 监护人. Four modes:
 * <ul>
 * <li>manage (personal centre): both lists; add, edit, delete.</li>
 * <li>select (write order, hotel check-in): tick persons (or guardians) and post them on
 * "select_chick_in_person".</li>
 * <li>order (order details): tick the order's occupants, save them with modifyCheckInPerson, then
 * post them on "select_chick_in_person".</li>
 * <li>hotel edit (hotel check-in information): pick one person to replace a registered one of a
 * hotel order (hotelOrderPeerSet).</li>
 * </ul>
 */
public class RegularOccupierActivity extends BaseActivity<RegularOccupierPresenter> implements IRegularOccupierView {
    /**
     * Written into the intent by the startActivity overloads and read once in initView; a missing
     * extra means manage.
     */
    private static final int MODE_MANAGE = 0;
    private static final int MODE_SELECT = 1;
    private static final int MODE_ORDER = 2;
    private static final int MODE_HOTEL_EDIT = 3;

    private RecyclerView recyclerView;
    private RecyclerView guardianRecyclerView;
    private TextView guardianTitle;
    private TextView addOccupier;
    private TextView addGuardian;
    private TextView sure;

    private OccupierAdapter personAdapter;
    private OccupierAdapter guardianAdapter;
    private int mode;
    /**
     * Chooses which list a picking mode shows, loads and submits; manage mode shows and loads both
     * whatever its value.
     */
    private boolean isGuardianInformation;
    /**
     * Passed to the editor and to the verification error dialog; in order mode it holds the
     * manager's phone.
     */
    private String servicePhone;
    private String orderNumber;
    private String hotelOrderId;
    /**
     * Registration id being replaced in hotel edit mode; only the five-argument overload puts it.
     */
    private String peerId;
    /**
     * The order's current occupants; non-null only when the order overload started the screen.
     */
    private List<CheckInPersonBean> peers;
    /**
     * Ticked persons by ID card number, so ticks survive a reload of the list.
     */
    private final Set<String> checkedCards = new HashSet<>();
    /**
     * A field, so modifyCheckInPerson can post the same list once the server has accepted it.
     */
    private List<CheckInPersonBean> selected = new ArrayList<>();

    /**
     * 个人中心：管理常用入住人和监护人
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegularOccupierActivity.class);
        intent.putExtra("mode", MODE_MANAGE);
        context.startActivity(intent);
    }

    /**
     * 填写订单：选择入住人（或监护人），结果经 "select_chick_in_person" 返回
     *
     * @param servicePhone 证件校验失败时联系的客服电话
     */
    public static void startActivity(Context context, boolean isGuardianInformation, String servicePhone) {
        Intent intent = new Intent(context, RegularOccupierActivity.class);
        intent.putExtra("mode", MODE_SELECT);
        intent.putExtra("isGuardianInformation", isGuardianInformation);
        intent.putExtra("servicePhone", servicePhone);
        context.startActivity(intent);
    }

    /**
     * 订单详情：修改订单的入住人
     *
     * @param peers       订单当前的入住人，预先勾选
     * @param managerPhone 证件校验失败时联系的管家电话
     */
    public static void startActivity(Context context, List<CheckInPersonBean> peers, String orderNumber, String managerPhone) {
        Intent intent = new Intent(context, RegularOccupierActivity.class);
        intent.putExtra("mode", MODE_ORDER);
        // Copied into an ArrayList because putExtra needs a Serializable and the List interface is
        // not; a null list becomes an empty one.
        intent.putExtra("peers", peers == null ? new ArrayList<CheckInPersonBean>() : new ArrayList<>(peers));
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("servicePhone", managerPhone);
        context.startActivity(intent);
    }

    /**
     * 酒店排房：为一个房间选择入住人，结果经 "select_chick_in_person" 返回
     *
     * @param type 2 选择入住人
     */
    public static void startActivity(Context context, boolean isGuardianInformation, int type) {
        Intent intent = new Intent(context, RegularOccupierActivity.class);
        intent.putExtra("mode", MODE_SELECT);
        // No service phone is put here, so the editor and error dialog receive null.
        intent.putExtra("isGuardianInformation", isGuardianInformation);
        context.startActivity(intent);
    }

    /**
     * 酒店入住信息：替换订单中的一位入住人
     *
     * @param hotelOrderId 酒店订单 id
     * @param peerId       被替换的入住登记 id
     * @param type         1 修改入住人
     */
    public static void startActivity(Context context, boolean isGuardianInformation, String hotelOrderId, String peerId, int type) {
        Intent intent = new Intent(context, RegularOccupierActivity.class);
        // E.g. type 1 gives MODE_HOTEL_EDIT, while type 2 gives plain MODE_SELECT.
        intent.putExtra("mode", type == 1 ? MODE_HOTEL_EDIT : MODE_SELECT);
        intent.putExtra("isGuardianInformation", isGuardianInformation);
        intent.putExtra("hotelOrderId", hotelOrderId);
        intent.putExtra("peerId", peerId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new RegularOccupierPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_regular_occupier;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        mode = getIntent().getIntExtra("mode", MODE_MANAGE);
        isGuardianInformation = getIntent().getBooleanExtra("isGuardianInformation", false);
        servicePhone = getIntent().getStringExtra("servicePhone");
        orderNumber = getIntent().getStringExtra("orderNumber");
        hotelOrderId = getIntent().getStringExtra("hotelOrderId");
        peerId = getIntent().getStringExtra("peerId");
        // The cast holds because the order overload puts the extra as an ArrayList of
        // CheckInPersonBean.
        peers = (List<CheckInPersonBean>) getIntent().getSerializableExtra("peers");
        // The order's occupants start ticked; one with an empty ID card number can't be keyed and
        // stays unticked.
        if (peers != null) {
            for (CheckInPersonBean peer : peers) {
                if (!StringUtils.isEmpty(peer.getIdCardNumber())) {
                    checkedCards.add(peer.getIdCardNumber());
                }
            }
        }

        recyclerView = findViewById(R.id.recyclerView);
        guardianRecyclerView = findViewById(R.id.guardian_recyclerView);
        guardianTitle = findViewById(R.id.guardian_title);
        addOccupier = findViewById(R.id.add_occupier);
        addGuardian = findViewById(R.id.add_guardian);
        sure = findViewById(R.id.sure);

        // Tick boxes appear only on the list being picked; the second flag lets person rows show
        // edit, while guardian rows offer only delete.
        boolean picking = mode != MODE_MANAGE;
        personAdapter = new OccupierAdapter(picking && !isGuardianInformation, true);
        guardianAdapter = new OccupierAdapter(picking && isGuardianInformation, false);
        initList(recyclerView, personAdapter);
        initList(guardianRecyclerView, guardianAdapter);

        guardianTitle.setText("监护人");
        addOccupier.setText("新增入住人");
        addGuardian.setText("新增监护人");
        sure.setText("确定");
        addOccupier.setOnClickListener(v -> EditorRegularOccupierActivity.startActivity(this, 0, false, servicePhone));
        addGuardian.setOnClickListener(v -> EditorRegularOccupierActivity.startActivity(this, 0, true, servicePhone));
        sure.setOnClickListener(v -> submit());

        // Manage shows both lists; the other modes show only the list being picked from.
        boolean showPersons = !picking || !isGuardianInformation;
        boolean showGuardians = !picking || isGuardianInformation;
        recyclerView.setVisibility(showPersons ? View.VISIBLE : View.GONE);
        addOccupier.setVisibility(showPersons ? View.VISIBLE : View.GONE);
        guardianTitle.setVisibility(showGuardians ? View.VISIBLE : View.GONE);
        guardianRecyclerView.setVisibility(showGuardians ? View.VISIBLE : View.GONE);
        addGuardian.setVisibility(showGuardians ? View.VISIBLE : View.GONE);
        // The confirm button exists only while picking.
        sure.setVisibility(picking ? View.VISIBLE : View.GONE);

        if (mode == MODE_MANAGE) {
            setTitle("常用入住人");
        } else if (mode == MODE_SELECT) {
            setTitle(isGuardianInformation ? "选择监护人" : "选择入住人");
        } else {
            setTitle("修改入住人");
        }

        // The editor posts the person it saved; a picking screen ticks that person as well.
        LiveDateBus.get().with("add_chick_in_person", Object.class).observe(this, o -> {
            if (picking && o instanceof CheckInPersonBean && !StringUtils.isEmpty(((CheckInPersonBean) o).getIdCardNumber())) {
                // Hotel edit keeps a single tick, so the newly saved person replaces any earlier
                // choice.
                if (mode == MODE_HOTEL_EDIT) {
                    checkedCards.clear();
                }
                checkedCards.add(((CheckInPersonBean) o).getIdCardNumber());
            }
            // Reloads in every mode, even for a bean without an ID card, so additions and edits
            // always show up.
            loadData();
        });
    }

    @Override
    public void doBusiness() {
        // First load; later loads come from the editor's message and from a successful delete.
        loadData();
    }

    private void initList(RecyclerView list, OccupierAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The lambdas close over the adapter passed in, so one method serves both lists; onDelete
        // compares it with guardianAdapter to pick the delete request.
        adapter.setOnItemClickListener((a, view, position) -> onPersonClick(adapter, position));
        adapter.setOnPersonActionListener(new OccupierAdapter.OnPersonActionListener() {
            @Override
            public void onEdit(CheckInPersonBean bean) {
                EditorRegularOccupierActivity.startActivity(RegularOccupierActivity.this, bean);
            }

            @Override
            public void onDelete(CheckInPersonBean bean) {
                confirmDelete(bean, adapter == guardianAdapter);
            }
        });
    }

    private void loadData() {
        showLoading();
        // E.g. select mode for guardians calls only getUserGuardian, while manage calls both and
        // each reply fills its own adapter.
        if (mode == MODE_MANAGE || !isGuardianInformation) {
            presenter.getOftenCheckInPersonList();
        }
        if (mode == MODE_MANAGE || isGuardianInformation) {
            presenter.getUserGuardian();
        }
    }

    /**
     * Ticks or unticks a person. A person without name, ID card number or phone can't be ticked.
     */
    private void onPersonClick(OccupierAdapter adapter, int position) {
        // Lists without tick boxes ignore row taps; their edit and delete buttons are child views
        // with their own listener.
        if (!adapter.showCheck) {
            return;
        }
        CheckInPersonBean bean = adapter.getItem(position);
        // The completeness check runs only when ticking, so an incomplete person who is already
        // ticked, such as a pre-ticked order occupant, can still be unticked.
        if (!bean.isCheck() && (StringUtils.isEmpty(bean.getName()) || StringUtils.isEmpty(bean.getIdCardNumber())
                || StringUtils.isEmpty(bean.getPhone()))) {
            new AddTongErrorDialog(this, StringUtils.isEmpty(bean.getName()) ? "该入住人" : bean.getName()).show();
            return;
        }
        if (mode == MODE_HOTEL_EDIT) {
            // Only one person replaces the registered one.
            for (CheckInPersonBean item : adapter.getData()) {
                if (item != bean) {
                    item.setCheck(false);
                }
            }
            // The set is cleared as well, so a tick kept from the order or an earlier reload
            // doesn't linger beside the new one.
            checkedCards.clear();
        }
        bean.setCheck(!bean.isCheck());
        if (bean.isCheck()) {
            checkedCards.add(bean.getIdCardNumber());
        } else {
            checkedCards.remove(bean.getIdCardNumber());
        }
        // The whole list is redrawn because other rows may have been unticked too.
        adapter.notifyDataSetChanged();
    }

    private void confirmDelete(CheckInPersonBean bean, boolean guardian) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除" + (bean.getName() == null ? "" : bean.getName()) + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    showLoading();
                    // The card leaves checkedCards at once, so the reload that
                    // deleteOftenCheckInPerson triggers doesn't tick it again.
                    checkedCards.remove(bean.getIdCardNumber());
                    if (guardian) {
                        presenter.delUserGuardian(bean.getId());
                    } else {
                        presenter.deleteOftenCheckInPerson(bean.getId());
                    }
                })
                .show();
    }

    private void submit() {
        // Only the list matching isGuardianInformation is submitted; ticks on the other list are
        // ignored.
        OccupierAdapter adapter = isGuardianInformation ? guardianAdapter : personAdapter;
        selected = new ArrayList<>();
        for (CheckInPersonBean bean : adapter.getData()) {
            if (bean.isCheck()) {
                selected.add(bean);
            }
        }
        // With nothing ticked, a toast is shown and the screen stays open.
        if (selected.isEmpty()) {
            toast(isGuardianInformation ? "请选择监护人" : "请选择入住人");
            return;
        }
        if (mode == MODE_SELECT) {
            // Select mode makes no server call: the caller receives the ticked beans at once.
            LiveDateBus.get().post("select_chick_in_person", selected);
            finish();
        } else if (mode == MODE_ORDER) {
            showLoading();
            // The screen stays open until modifyCheckInPerson succeeds; the error callbacks only
            // show messages.
            presenter.modifyCheckInPerson(orderNumber, selected);
        } else if (mode == MODE_HOTEL_EDIT) {
            // The chosen person takes the place of registration peerId in the hotel order.
            CheckInPersonBean chosen = selected.get(0);
            // A new bean is built from the chosen person's phone, ID card number and name, then
            // given the registration id and order id; the frequent person's own id is not copied
            // over.
            CheckInPersonBean peer = new CheckInPersonBean(chosen.getPhone(), chosen.getIdCardNumber(), chosen.getName());
            peer.setId(peerId);
            peer.setHotelOrderId(hotelOrderId);
            List<CheckInPersonBean> body = new ArrayList<>();
            body.add(peer);
            showLoading();
            presenter.hotelOrderPeerSet(hotelOrderId, body);
        }
    }

    /**
     * Applies the kept ticks to a fresh list. In order mode the order's occupants that are not
     * frequent persons are listed too, so they can stay on the order.
     */
    private List<CheckInPersonBean> applyChecks(List<CheckInPersonBean> list, boolean addPeers) {
        // Works on a copy of the list, so appending order peers doesn't alter the list the
        // presenter delivered.
        List<CheckInPersonBean> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Set<String> cards = new HashSet<>();
        for (CheckInPersonBean bean : result) {
            // E.g. checkedCards {A} and list [A, B]: A is ticked and B cleared; a null card is
            // never ticked.
            bean.setCheck(bean.getIdCardNumber() != null && checkedCards.contains(bean.getIdCardNumber()));
            cards.add(bean.getIdCardNumber());
        }
        // Order occupants missing from the fresh list are appended after it; cards collects every
        // card seen, so each occupant is added once.
        if (addPeers && peers != null) {
            for (CheckInPersonBean peer : peers) {
                if (!cards.contains(peer.getIdCardNumber())) {
                    peer.setCheck(checkedCards.contains(peer.getIdCardNumber()));
                    result.add(peer);
                    cards.add(peer.getIdCardNumber());
                }
            }
        }
        return result;
    }

    @Override
    public void getOftenCheckInPersonList(List<CheckInPersonBean> list) {
        // Only the person list receives the order's occupants, and only in order mode.
        personAdapter.setNewInstance(applyChecks(list, mode == MODE_ORDER));
    }

    @Override
    public void getUserGuardian(List<CheckInPersonBean> list) {
        guardianAdapter.setNewInstance(applyChecks(list, false));
    }

    @Override
    public void deleteOftenCheckInPerson(String id) {
        toast("删除成功");
        loadData();
    }

    @Override
    public void modifyCheckInPerson(LoginModel data) {
        toast("修改成功");
        // The ticked beans are posted only after the server accepted them, then the screen closes.
        LiveDateBus.get().post("select_chick_in_person", selected);
        finish();
    }

    /**
     * Code 1: a certificate failed verification; the message reads "name|reason".
     */
    @Override
    public void modifyCheckInPersonError(String errmsg) {
        // Messages containing | go to the dialog together with the phone to call; any other text,
        // including null, becomes a plain toast.
        if (errmsg != null && errmsg.contains("|")) {
            new EditorRegularOccupierErrorDialog(this, errmsg, servicePhone).show();
        } else {
            toast(errmsg);
        }
    }

    @Override
    public void modifyCheckInPersonError1(String errmsg) {
        toast(errmsg);
    }

    @Override
    public void hotelOrderPeerSet(CollectBean data) {
        // The check-in information screen reloads its rooms when it resumes.
        toast("修改成功");
        finish();
    }

    /**
     * One row: name, masked ID card number, phone, and a tick box while picking. Guardians can't
     * be edited, only deleted.
     */
    static class OccupierAdapter extends BaseQuickAdapter<CheckInPersonBean, BaseViewHolder> {
        /**
         * Read directly by onPersonClick to ignore taps on lists without tick boxes.
         */
        final boolean showCheck;
        private final boolean editable;
        private OnPersonActionListener listener;

        OccupierAdapter(boolean showCheck, boolean editable) {
            super(R.layout.item_regular_occupier);
            this.showCheck = showCheck;
            this.editable = editable;
            // Edit and delete are registered as child views, so their taps reach this listener
            // rather than the row's item listener.
            addChildClickViewIds(R.id.edit, R.id.delete);
            setOnItemChildClickListener((adapter, view, position) -> {
                // Without a listener, taps on edit and delete do nothing.
                if (listener == null) {
                    return;
                }
                if (view.getId() == R.id.edit) {
                    listener.onEdit(getItem(position));
                } else if (view.getId() == R.id.delete) {
                    listener.onDelete(getItem(position));
                }
            });
        }

        void setOnPersonActionListener(OnPersonActionListener listener) {
            this.listener = listener;
        }

        interface OnPersonActionListener {
            void onEdit(CheckInPersonBean bean);

            void onDelete(CheckInPersonBean bean);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckInPersonBean item) {
            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.id_card, "身份证 " + maskIdCard(item.getIdCardNumber()));
            helper.setText(R.id.phone, "手机号 " + (item.getPhone() == null ? "" : item.getPhone()));
            helper.setText(R.id.edit, "编辑");
            helper.setText(R.id.delete, "删除");
            // Guardian rows hide edit; delete stays visible on both lists.
            helper.setGone(R.id.edit, !editable);
            CheckBox check = helper.getView(R.id.check);
            // Shows the state only; a tap on the row toggles it.
            check.setClickable(false);
            check.setChecked(item.isCheck());
            check.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        }

        /**
         * Keeps the first four and last four characters and stars the middle; fewer than eight
         * characters are shown as they are, and null shows as empty.
         */
        private static String maskIdCard(String idCard) {
            if (idCard == null || idCard.length() < 8) {
                return idCard == null ? "" : idCard;
            }
            StringBuilder masked = new StringBuilder(idCard.substring(0, 4));
            // Starting at 8 rather than 4 appends length minus 8 stars, so together with the two
            // four-character ends the result keeps the input's length, e.g. "ABCDEFGHIJKLMNOPQR"
            // becomes "ABCD**********OPQR".
            for (int i = 8; i < idCard.length(); i++) {
                masked.append('*');
            }
            return masked.append(idCard.substring(idCard.length() - 4)).toString();
        }
    }
}
