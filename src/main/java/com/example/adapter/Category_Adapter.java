/*
 * Binds a list of category items to list rows, showing each item's name and an icon chosen by its
 * numeric id. The constructor keeps the activity, the row layout and the list. getView inflates a
 * row only when no recycled one is offered and stores a ViewHolder in the row's tag. It then fills
 * that row's text and image for the given position.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbezo.iliad.R;
import com.example.item.Item_Category;

import java.util.List;

public class Category_Adapter extends ArrayAdapter<Item_Category> {
	Bitmap bgr;
	private Activity activity;
    private List<Item_Category> itemsList; 
    /**
     * Holds the item from the latest getView call and is overwritten on every call.
     */
    private Item_Category objCategory = null;
    private int row;

	public Category_Adapter(Activity act, int resource, List<Item_Category> arrayList) 
	{
		super(act, resource, arrayList);
		activity = act;
        // Layout resource id inflated for each new row.
        row = resource;
        itemsList = arrayList;
	}
   
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View view = convertView;
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and tagged
        // with a fresh holder. A reused row already carries its holder in the tag.
        if (convertView == null) 
        {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
		} 
        else 
        {
        	holder = (ViewHolder) view.getTag();
		}
        // A null list, or a position past the end (position 5 with size 5), returns the row
        // unfilled.
        if (itemsList == null || ((position + 1) > itemsList.size()))
            return view;
         
            objCategory = itemsList.get(position);
           
            // Both views are looked up with findViewById on every call, for new and reused rows
            // alike.
            holder.txt_category=view.findViewById(R.id.text_cattitle);
            holder.img_category=view.findViewById(R.id.img_catitem);
            holder.txt_category.setText( objCategory.getCatName());
             // Category ids 1 to 8 set their icon; any other id clears one a recycled row brings.
             // A non-numeric id makes parseInt throw NumberFormatException.
             switch(Integer.parseInt(objCategory.getCatId()))
            {
                     case 1:   
                    	    holder.img_category.setImageResource(R.drawable.cat_icon_1);
                       break;
                     case 2:
                    	 holder.img_category.setImageResource(R.drawable.cat_icon_2);
                       break;
                     case 3:
                    	 holder.img_category.setImageResource(R.drawable.cat_icon_3);
                       break;
                     case 4:
                    	 holder.img_category.setImageResource(R.drawable.cat_icon_4);
                       break;   
                     case 5:  
                    	 holder.img_category.setImageResource(R.drawable.cat_icon_5);
                       break;   
                     case 6:   
                    	 holder.img_category.setImageResource(R.drawable.cat_icon_6);
                       break;   
                     case 7:   
                    	 holder.img_category.setImageResource(R.drawable.cat_icon_7);
                       break;   
                     case 8:  
                    	 holder.img_category.setImageResource(R.drawable.cat_icon_8);
                       break; 
                     default:
                    	 holder.img_category.setImageDrawable(null);
                       break;
                 
             }
           
        return view;
	}
	/**
	 * Keeps a row's title and icon views and is stored as that row's tag.
	 */
	public class ViewHolder 
	{ 
		public TextView txt_category;
		public ImageView  img_category;	
	}
}
