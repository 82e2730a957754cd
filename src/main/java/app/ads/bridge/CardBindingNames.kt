/*
 * Extension properties that reach existing binding views under other names; each getter returns
 * the view it names.
 */
package app.ads.bridge

import com.brarotro.bfytb.databinding.ActivityAddCardBinding
import com.brarotro.bfytb.databinding.ActivityEditorCardBinding

// The names the reward results (kinds 14, 15) give the card screens' views.
internal val ActivityAddCardBinding.bntBaocun get() = cardNumberTitle
internal val ActivityEditorCardBinding.myCard get() = dialogContainer
internal val ActivityEditorCardBinding.bntShare get() = cancelTv
