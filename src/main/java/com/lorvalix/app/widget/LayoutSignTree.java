/*
 * Builds a horizontal row of numbered sign-in nodes, one inflated item per day, joined by
 * connector lines sized so the row fills the screen width. The constructor and setTreeNodeNum both
 * recompute the spacing before inflating, because each item's line width is set from that spacing
 * during inflation. setSelectIndex then marks days as signed by disabling and blanking the nodes
 * before the given index, keeping mCurrentSelectIndex as the number of such nodes.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 自定义签到树控件
 */
public class LayoutSignTree extends LinearLayout{

    /** 签到树默认有7个节点 **/
    private static final int DEFAULT_TREE_NODE_NUM = 7;

    /** 树节点数 **/
    private int mTreeNodeNum;

    /** 当前已签到到第几天 **/
    private int mCurrentSelectIndex;

    /** 树节点字体集合 **/
    private List<TextView> mTreeNodeList;

    /** 树节点获得车币数组 **/
    private int[] mNodeCoins;

    /** 节点间隔 **/
    private int mTreeNodeSpace;

    /**
     * Only the XML constructor exists, so the control is created from a layout file; fields are
     * set before init() because init() reads mTreeNodeNum.
     */
    public LayoutSignTree(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTreeNodeNum                    = DEFAULT_TREE_NODE_NUM;
        mCurrentSelectIndex             = 0;
        mTreeNodeList                   = new ArrayList<>();
        mNodeCoins                      = null;
        mTreeNodeSpace                  = 0;
        init();
    }

    private void init(){
        //设置为水平显示
        if(this.getOrientation() != HORIZONTAL){
            this.setOrientation(HORIZONTAL);
        }

        //设置居中模式
        this.setGravity(Gravity.CENTER);

        //测量节点间隔
        measureTreeNodeSpace();

        //充气节点
        inflateTreeNode();
    }

    /**
     *  通过WindowManager 获取屏幕宽度，计算节点间隔
     */
    @SuppressWarnings("deprecation")
    private void measureTreeNodeSpace(){
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        View treeNodeView = View.inflate(getContext(), R.layout.item_sign_tree, null);
        TextView txtNode = (TextView)treeNodeView.findViewById(R.id.txt_sign_tree_node);
        // Measuring with both specs 0 (UNSPECIFIED) gives the node text its natural width without
        // a parent.
        txtNode.measure(0, 0);

        int rightMargine = (int) (20 *  metrics.density + 0.5f);
        // Free width after two 20 dp margins and all node widths is split across the gaps; e.g.
        // 1080 px wide, density 3, seven 100 px nodes: (1080 - 120 - 700) / 6 = 43 px. Math.max
        // keeps the divisor at least 1 for a single node.
        mTreeNodeSpace = (metrics.widthPixels - rightMargine*2  - (mTreeNodeNum * txtNode.getMeasuredWidth()) ) / Math.max(mTreeNodeNum -1, 1);

        //异常值处理
        if(mTreeNodeNum < 0) { mTreeNodeNum = 0; }
    }

    /**
     * 充气节点布局
     */
    private void inflateTreeNode(){
        this.removeAllViews();
        // Clears the cached nodes along with the views so list index i always matches day i + 1.
        mTreeNodeList.clear();
        for(int i = 0; i < mTreeNodeNum; i++){
            View treeNodeView = View.inflate(getContext(), R.layout.item_sign_tree, null);
            TextView txtNode = (TextView)treeNodeView.findViewById(R.id.txt_sign_tree_node);
            txtNode.setText(String.valueOf(i+1));
            mTreeNodeList.add(txtNode);

            //修改view的宽度
            View viewTreeLine   = treeNodeView.findViewById(R.id.view_sign_tree_line);
            ViewGroup.LayoutParams params = viewTreeLine.getLayoutParams();
            params.width = mTreeNodeSpace;
            viewTreeLine.setLayoutParams(params);

            // Coin labels are filled only when the array has exactly one entry per node; otherwise
            // the item layout's own text stays.
            if(null != mNodeCoins && mNodeCoins.length == mTreeNodeNum){
                TextView txtCoin = (TextView) treeNodeView.findViewById(R.id.txt_sign_tree_coin);
                txtCoin.setText(String.valueOf(mNodeCoins[i]));
            }

            // The last node has no following node, so its connector line is hidden.
            if(i == mTreeNodeNum -1 ){
                treeNodeView.findViewById(R.id.view_sign_tree_line).setVisibility(GONE);
            }

            this.addView(treeNodeView);
        }
    }

    /**
     * 设置树节点数及每节点获得车币数
     * @param treeNodeNum
     */
    public void setTreeNodeNum(int treeNodeNum,int[] nodeCoins){
        // Ignores the call unless there is one coin value per node, so count and coins never
        // disagree.
        if(null == nodeCoins || nodeCoins.length != treeNodeNum){ return;}
        mNodeCoins = nodeCoins;
        mTreeNodeNum = treeNodeNum;

        //测量节点间隔
        measureTreeNodeSpace();
        inflateTreeNode();
        // Freshly inflated nodes are all enabled and numbered, so the selection count restarts at
        // 0 to match.
        mCurrentSelectIndex = 0;
    }

    /**
     * 设置当前选择节点位置
     * @param index
     */
    public void setSelectIndex(int index){
        // Accepts 0 through mTreeNodeNum inclusive; index is the number of signed days, so
        // mTreeNodeNum means every day is signed.
        if(index < 0 || index > mTreeNodeNum){ return; }
        if(mCurrentSelectIndex == index){ return; }
        if(index > mCurrentSelectIndex){
            // Moving forward disables and blanks only the newly signed nodes; e.g. from 2 to 5 it
            // changes nodes 2, 3 and 4 (days 3 to 5).
            for(int i = mCurrentSelectIndex; i < index; i++){
                TextView txtNode = mTreeNodeList.get(i);
                txtNode.setEnabled(false);
                txtNode.setText("");
            }
        }else{
            // Moving back re-enables the nodes from index up to the old count and restores their
            // day numbers.
            for(int i = index; i < mCurrentSelectIndex; i++){
                TextView txtNode = mTreeNodeList.get(i);
                txtNode.setEnabled(true);
                txtNode.setText(String.valueOf(i + 1));
            }
        }
        mCurrentSelectIndex = index;
    }
}
