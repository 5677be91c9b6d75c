/*
 * A dialog that lists Block entries to pick from, at one of two levels set by the index given to
 * newInstance. The list and the index travel through the fragment arguments and are read back in
 * onCreate. onCreateView then shows either the top-level list or the child blocks of one entry. A
 * tap reports the item to the host activity, which must implement SelectAreaInterface, and then
 * closes the dialog.
 */
package com.wellania.searchoffice.ui.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.databinding.FragmentSelectAreaBinding;

import java.io.Serializable;
import java.util.List;

public class SelectAreaFragment extends DialogFragment implements AdapterView.OnItemClickListener {
  private static final String DATA_LIST = "data";
  private static final String DATA_INDEX = "index";
  private FragmentSelectAreaBinding dataBinding;
  private List<Block> blocks;
  private QuickAdapter<Block> adapter;
  private SelectAreaInterface selectAreaInterface;
  /**
   * -1 means the top-level list. Any other value is a position in blocks whose children are
   * listed, so it must be within the list's range.
   */
  private int parentIndex;

  public static SelectAreaFragment newInstance(List<Block> blocks, int parentIndex) {
    SelectAreaFragment fragment = new SelectAreaFragment();
    Bundle args = new Bundle();
    // The list is cast to Serializable to go into the arguments bundle, so the caller's List
    // implementation must be serializable.
    args.putSerializable(DATA_LIST, (Serializable) blocks);
    args.putInt(DATA_INDEX, parentIndex);
    fragment.setArguments(args);
    return fragment;
  }

  public SelectAreaFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      blocks = (List<Block>) getArguments().getSerializable(DATA_LIST);
      // The -1 default shows the top-level list when no index was stored.
      parentIndex = getArguments().getInt(DATA_INDEX, -1);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    dataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_select_area, container, false);

    // Example: newInstance(list, 2) titles the dialog with the third block's name and lists that
    // block's children.
    if (parentIndex == -1) {
      getDialog().setTitle("请选择区域");
      getAreaList(blocks);
    } else {
      getDialog().setTitle(blocks.get(parentIndex).getName());
      getAreaList(blocks.get(parentIndex).getBlocks());
    }

    dataBinding.listView.setOnItemClickListener(this);
    return dataBinding.getRoot();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // The cast fails at attach time if the host activity does not implement the callback
      // interface, rather than on the first tap.
      selectAreaInterface = (SelectAreaInterface) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + "must implements interface");
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    selectAreaInterface = null;
  }

  private void getAreaList(List<Block> areas) {
    adapter = new QuickAdapter<Block>(getActivity(), R.layout.item_list_area_name, areas) {
      @Override
      protected void convert(BaseAdapterHelper helper, Block item) {
        helper.setText(R.id.area_name, item.getName());
      }
    };

    dataBinding.listView.setAdapter(adapter);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (parentIndex == -1) {
      // Top-level taps also report the position, which is the same kind of index a second-level
      // dialog takes as parentIndex.
      selectAreaInterface.onAreaSelected(adapter.getItem(position), position);
    } else {
      selectAreaInterface.onBlockSelected(adapter.getItem(position));
    }
    dismiss();
  }
}
