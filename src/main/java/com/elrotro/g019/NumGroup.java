/*
 * Builds a button-sized group that draws one of five numeral images over a button image, picked by
 * a 1-based number.
 */
package com.elrotro.g019;

import cn.ayogame.utils.BaseGroup;
import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.utils.Align;

public class NumGroup extends BaseGroup {

	private String[] paths = {
			"ch4/g019/image/l00ma001_num1.png",
			"ch4/g019/image/l00ma001_num2.png",
			"ch4/g019/image/l00ma001_num3.png",
			"ch4/g019/image/l00ma001_num4.png",
			"ch4/g019/image/l00ma001_num5.png"
	};
	
	private BaseImage numImage;
	private BaseImage button;
	
	public NumGroup(int num) {
		// num is 1-based: 3 picks paths[2], and values outside 1 to 5 throw an index exception.
		numImage = new BaseImage(paths[num-1]);
		button = new BaseImage("ch4/g019/image/l00ma001_button.png");
		
		setSize(button.getWidth(), button.getHeight());
		numImage.setPosition(getWidth()/2, 75, Align.bottom);
		addActor(button);
		// Added after the button, so the numeral draws on top.
		addActor(numImage);
	}
}
