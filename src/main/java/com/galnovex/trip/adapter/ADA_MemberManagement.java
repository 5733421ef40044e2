/*
 * Shows a department's members through two item types. Items with isHeader true get a header
 * layout with no data bound, and all others get a member row. Admin rows (isAdmin 1) show a
 * manager flag and a transfer icon, whose click passes the user id to TransferListener. Other rows
 * show a delete icon, whose click passes the record id to DeleteListener. When isTemporaryCard is
 * true, the icon on admin rows is hidden.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zendero.framework.library.adapter.rv.ItemViewDelegate;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DeptMemberEntity;

public class ADA_MemberManagement extends MultiItemTypeAdapter<DeptMemberEntity.RecordsBean> {

    private TransferListener transferListener;
    private DeleteListener deleteListener;
    private AddListener addListener;
    /**
     * When true, admin rows hide their transfer icon, while non-admin rows keep their delete icon.
     */
    private boolean isTemporaryCard;

    public ADA_MemberManagement(Context context, AddListener mAddListener, DeleteListener mDeleteListener, TransferListener transferListener, boolean flag) {
        super(context);
        addListener = mAddListener;
        deleteListener = mDeleteListener;
        this.transferListener = transferListener;
        isTemporaryCard = flag;

        // The two delegates split items by isHeader, so each item matches exactly one of them.
        addItemViewDelegate(new HeaderView());

        addItemViewDelegate(new ListView());
    }

    public interface AddListener {
        void showAddDialog();
    }

    public interface DeleteListener {
        void doDelete(String id);
    }

    public interface TransferListener {
        void showTransfer(String id);
    }

    class HeaderView implements ItemViewDelegate<DeptMemberEntity.RecordsBean> {


        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_member_management_header;
        }

        @Override
        public boolean isForViewType(DeptMemberEntity.RecordsBean item, int position) {
            // isHeader is called directly on the item, so items must be non-null.
            return item.isHeader();
        }

        @Override
        public void convert(ViewHolder holder, DeptMemberEntity.RecordsBean bean, int position) {
        }
    }

    class ListView implements ItemViewDelegate<DeptMemberEntity.RecordsBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_member_management_list;
        }

        @Override
        public boolean isForViewType(DeptMemberEntity.RecordsBean item, int position) {
            return !item.isHeader();
        }

        @Override
        public void convert(ViewHolder holder, final DeptMemberEntity.RecordsBean bean, final int position) {
            if (bean != null) {
                holder.setText(R.id.tv_user_name, bean.getUserName());
                ImageView deleteTv = holder.getView(R.id.tv_user_delete);
                ImageView ivManager = holder.getView(R.id.iv_manager_flag);
                // Each branch sets both visibilities and the icon, so a reused row keeps nothing
                // from another member type. For example, an admin with isTemporaryCard true gets a
                // hidden icon and a visible manager flag.
                if (bean.getIsAdmin() == 1) {
                    deleteTv.setVisibility(isTemporaryCard ? View.GONE : View.VISIBLE);
                    ivManager.setVisibility(View.VISIBLE);
                    deleteTv.setImageResource(R.drawable.ic_transfer);
                } else {
                    deleteTv.setVisibility(View.VISIBLE);
                    ivManager.setVisibility(View.GONE);
                    deleteTv.setImageResource(R.drawable.ic_delete);
                }
                // The click re-checks isAdmin on the bean captured at bind time. Transfer sends
                // the user id, while delete sends the record id.
                deleteTv.setOnClickListener(v -> {
                    if (bean.getIsAdmin() == 1) {
                        // If the matching listener is null, the click does nothing.
                        if (transferListener != null) {
                            transferListener.showTransfer(StringUtil.getString(bean.getUserId()));
                        }
                    } else {
                        if (deleteListener != null) {
                            deleteListener.doDelete(StringUtil.getString(bean.getId()));
                        }

                    }

                });
            }
        }
    }
}
