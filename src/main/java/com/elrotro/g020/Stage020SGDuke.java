/*
 * Duke actor built on SpineGroup that stores a facing type, a free Vector2 and the index of the
 * window it is assigned to, where -1 means unplaced. The stage reads that index to count placed
 * dukes. getBalloonVector2 finds bone "bone43" on each call and adds the actor's own position to
 * the bone's world coordinates, giving a point in the parent's space for click hit-testing.
 */
package com.elrotro.g020;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.elrotro.widget.SpineGroup;

public class Stage020SGDuke extends SpineGroup 
{
	/**
	 * These are the width and height of the clickable box above-right of the balloon point.
	 */
	public static final float CLICK_X = 120F;
	public static final float CLICK_Y = 120F;
	
	/** 代表朝下 **/
	public static final int TYPE_DOWN = 1;
	/** 代表朝上 **/
	public static final int TYPE_UP = 0; 

	private int type = TYPE_DOWN;	// 1代表朝下，0代表朝上
	
	private Bone balloon;	// 气球骨骼
	private Vector2 vector2;
	/** 气球骨骼的坐标 **/
	private Vector2 balloonVector2 = new Vector2(); 
	
	private int windowIndex = -1;  //小鸭子关联窗口的index

	public Stage020SGDuke(String atlasPath) {
		super(atlasPath, 0.5f);
	}
	
	/**
	 * 设置该鸭子的类型，取值 TYPE_DOWN 或 TYPE_UP
	 */
	public void setType(int type){
		this.type = type;
	}
	
	public int getType(){
		return this.type;
	}

	public Vector2 getVector2() {
		return vector2;
	}

	public void setVector2(Vector2 vector2) {
		this.vector2 = vector2;
	}
	
	/**
	 * 通过骨骼名获取骨骼并算出坐标
	 */
	public Vector2 getBalloonVector2(){
		//通过骨骼名获取骨骼
		balloon = this.getSpine().getSkeleton().findBone("bone43");
		
		//骨骼相对于小鸭子的坐标
		balloonVector2.x = balloon.getWorldX();
		balloonVector2.y = balloon.getWorldY();
		
		//加上小鸭子自身的位置，转到父级坐标系
		balloonVector2.x += this.getX();
		balloonVector2.y += this.getY();
		
		// The same Vector2 instance is returned and overwritten on every call, so callers should
		// read it immediately rather than keep it.
		return balloonVector2;
	}

	/**
	 * 获取当前小鸭子所在的窗口的索引
	 */
	public int getWindowIndex() {
		return windowIndex;
	}

	/**
	 * 设置小鸭子所关联的窗口的索引（索引从0-9）
	 */
	public void setWindowIndex(int windowIndex) {
		this.windowIndex = windowIndex;
	} 
}
