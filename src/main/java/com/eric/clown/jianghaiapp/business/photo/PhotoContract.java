package com.eric.clown.jianghaiapp.business.photo;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * Marker view contract for both photo fragments; it adds nothing to BaseView.
 */
public interface PhotoContract extends BaseView {}
