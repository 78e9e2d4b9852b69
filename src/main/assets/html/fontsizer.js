// Shared by every story page. The reader's zoom controls call dw_fontSizerDX.adjust and its long
// press calls change_colors(). Below API 19 the reader hands in AppStorage, which keeps the chosen
// size for the next page.
var dw_fontSizerDX = {
	sizeIncrement: 2,
	size: 18,
	adjust: function (step) {
		this.size = Math.max(8, this.size + step);
		document.body.style.fontSize = this.size + 'px';
		if (window.AppStorage) {
			AppStorage.setItem('fontSize', String(this.size));
		}
	}
};

var dark = false;

function change_colors() {
	dark = !dark;
	document.body.style.color = dark ? '#eeeeee' : '#111111';
	document.body.style.backgroundColor = dark ? '#000000' : '#ffffff';
}

// The reader's page is black: start with light text on it, at the kept size.
change_colors();
if (window.AppStorage && AppStorage.getItemInt('fontSize') > 0) {
	dw_fontSizerDX.size = AppStorage.getItemInt('fontSize');
}
dw_fontSizerDX.adjust(0);
