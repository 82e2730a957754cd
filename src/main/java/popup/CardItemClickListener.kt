package popup

/** Listener type of SwitchCardUtils.setOnItemClickListener. */
interface CardItemClickListener
