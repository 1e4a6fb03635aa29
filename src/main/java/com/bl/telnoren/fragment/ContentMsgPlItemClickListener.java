/*
 * Routes clicks on one comment row to an activity. The four pl_tv views open AllPinLunActivity for
 * pinlunId, and pl_shop_iv opens a content page for articleNum. In both paths type 0 selects
 * pinlunType dnum or PageContentActivity, and type 1 selects anum or NewsContentActivity.
 */
package com.bl.telnoren.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.telnoren.app.AllPinLunActivity;
import com.telnoren.app.NewsContentActivity;
import com.telnoren.app.PageContentActivity;
import com.telnoren.app.R;
import com.bl.telnoren.dao.ItemClickListener;
import com.bl.telnoren.util.CommonUtils;

final class ContentMsgPlItemClickListener
  implements ItemClickListener
{
  final ContentMsgPlFragement fragment;
  final String articleNum;
  final int type;
  final String pinlunId;

  ContentMsgPlItemClickListener(ContentMsgPlFragement fragment, String articleNum, int type, String pinlunId)
  {
    this.fragment = fragment;
    this.articleNum = articleNum;
    this.type = type;
    this.pinlunId = pinlunId;
  }

  @Override
  public final void doClick(int viewId)
  {
    Intent intent = null;
    switch (viewId)
    {
    // All four text views share one target; a type other than 0 or 1 adds no pinlunType extra.
    case R.id.pl_tv1: 
    case R.id.pl_tv2: 
    case R.id.pl_tv3: 
    case R.id.pl_tv4: 
    {
      Intent pinlunIntent = new Intent(fragment.getActivity(), AllPinLunActivity.class);
      pinlunIntent.putExtra("pinlunID", pinlunId);
      if (type == 0) {
        pinlunIntent.putExtra("pinlunType", "dnum");
      } else if (type == 1) {
        pinlunIntent.putExtra("pinlunType", "anum");
      }
      pinlunIntent.putExtra("articleNum", articleNum);
      // This listener always sends isSee as 1, next to pinlunID and articleNum.
      pinlunIntent.putExtra("isSee", 1);
      CommonUtils.startActivty(fragment.getActivity(), pinlunIntent);
      break;
    }
    case R.id.pl_shop_iv: 
      // With a null or empty articleNum the image click opens nothing.
      if (!TextUtils.isEmpty(articleNum))
      {
        if (type == 0) {
          intent = new Intent(fragment.getActivity(), PageContentActivity.class);
        } else if (1 == type) {
          intent = new Intent(fragment.getActivity(), NewsContentActivity.class);
        }
        intent.putExtra("DynamicNum", articleNum);
        CommonUtils.startActivty(fragment.getActivity(), intent);
      }
      break;
    default: 
      break;
    }
  }
}
